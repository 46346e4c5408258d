package AI.ward;

import static core.Suit.*;
import static core.Symbol.*;
import static org.junit.Assert.assertSame;

import core.Card;
import core.Suit;
import core.Symbol;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import player.InformationHandle;

public class GiskardTest {

	private final Giskard giskard=new Giskard();

	private static Card card(final Symbol symbol,final Suit suit){
		return new Card(suit, symbol);
	}

	@Test
	public void playingLastWeighsTheThirdCardNotThePartners() {
		final List<Card> hand=Arrays.asList(card(KING, HEARTS), card(SEVEN, HEARTS), card(NINE, CLUBS), card(JACK, DIAMONDS));
		final List<Card> field=Arrays.asList(card(SEVEN, SPADES), card(EIGHT, SPADES), card(ACE, HEARTS));
		assertSame(hand.get(2), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, field)));
	}
}
