/* Stand-in for the card game host program: it does the host's part for one trick, and no more. */
import AI.ward.Giskard;

import core.Card;
import core.Suit;
import core.Symbol;

import java.util.ArrayList;
import java.util.List;

import player.InformationHandle;

/**
 * java -cp target/classes Example HAND [FIELD] [TRUMP], cards written SYMBOL:SUIT and joined by
 * commas; TRUMP is a suit or NONE, else the trump that the player chose.
 */
public final class Example {

	public static void main(final String[] args) {
		final List<Card> hand=cards(args[0]);
		final List<Card> field=args.length>1 ? cards(args[1]) : new ArrayList<Card>();
		final Giskard giskard=new Giskard();
		System.out.println(giskard.identify());
		final Suit chosen=giskard.chooseTrump(hand);
		System.out.println(chosen==null ? "no trump" : chosen.name());
		Suit trump=chosen;
		if(args.length>2)
			trump=args[2].equals("NONE") ? null : Suit.valueOf(args[2]);
		System.out.println(giskard.chooseToKnock(hand, trump));
		final Card card=giskard.chooseCard(hand, new InformationHandle(hand, trump, field));
		System.out.println(card);
		field.add(card);
		giskard.notify(hand, new InformationHandle(hand, trump, field));
	}

	private static List<Card> cards(final String text) {
		final List<Card> cards=new ArrayList<>();
		if(text.isEmpty())
			return cards;
		for(String written : text.split(",")){
			final String[] parts=written.split(":");
			cards.add(new Card(Suit.valueOf(parts[1]), Symbol.valueOf(parts[0])));
		}
		return cards;
	}
}
