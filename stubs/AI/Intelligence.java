/* Stand-in for the card game host program's interface, which can't be had here. */
package AI;

import core.Card;
import core.Suit;

import java.util.List;

import player.InformationHandle;

/**
 * What the host asks of a computer player.
 */
public interface Intelligence {

	Card chooseCard(List<Card> hand, InformationHandle info);

	Suit chooseTrump(List<Card> hand);

	void notify(List<Card> hand, InformationHandle info);

	boolean chooseToKnock(List<Card> hand, Suit trump);
}
