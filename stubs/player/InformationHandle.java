/* Stand-in for the card game host program's type, which can't be had here; it applies the follow-suit rule only. */
package player;

import core.Card;
import core.Suit;

import java.util.List;

/**
 * What one player may see of one trick.
 */
public class InformationHandle {

	private final List<Card> hand;
	private final Suit trump;
	private final List<Card> field;

	/**
	 * @param trump null in a game without trump
	 * @param field the cards played so far in this trick, in play order
	 */
	public InformationHandle(final List<Card> hand,final Suit trump,final List<Card> field){
		this.hand=hand;
		this.trump=trump;
		this.field=field;
	}

	/** Any card when leading or when the hand holds no card of the suit led, else only that suit. */
	public boolean isValidCard(final Card card){
		if(field.isEmpty())
			return true;
		final Suit led=field.get(0).getSuit();
		for(Card c : hand)
			if(c.getSuit()==led)
				return card.getSuit()==led;
		return true;
	}

	public Suit inspectTrump(){
		return trump;
	}

	public List<Card> inspectField(){
		return field;
	}

	/** The player's place in the trick, 0 when it leads to 3 when it plays last. */
	public int getTurn(){
		return field.size();
	}
}
