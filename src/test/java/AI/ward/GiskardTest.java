/*
 * Checks the computer player's trump choice, knock decision and card choice against fixed hands.
 * Each card-choice test wraps the hand, the trump and the cards already played in an
 * InformationHandle, whose field size sets the player's turn. That turn is 0 when leading and 3
 * when playing last. The returned card is checked with assertSame, so the answer must be that
 * exact list element, not just an equal card. A null from chooseTrump stands for playing without
 * trump.
 */
package AI.ward;

import static core.Suit.*;
import static core.Symbol.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import core.Card;
import core.Suit;
import core.Symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import player.InformationHandle;

public class GiskardTest {

	/**
	 * JUnit 4 builds a new test-class instance for each test method, so every test gets its own
	 * Giskard.
	 */
	private final Giskard giskard=new Giskard();

	/**
	 * Takes the symbol first for readability, then passes the arguments in the suit-first order
	 * the Card constructor expects.
	 */
	private static Card card(final Symbol symbol,final Suit suit){
		return new Card(suit, symbol);
	}

	@Test
	public void playingLastWeighsTheThirdCardNotThePartners() {
		final List<Card> hand=Arrays.asList(card(KING, HEARTS), card(SEVEN, HEARTS), card(NINE, CLUBS), card(JACK, DIAMONDS));
		final List<Card> field=Arrays.asList(card(SEVEN, SPADES), card(EIGHT, SPADES), card(ACE, HEARTS));
		// The ace of hearts is trump and wins, and neither heart in hand can beat it, so the
		// player discards the clubs nine, which scores 0 against the jack's 1.
		assertSame(hand.get(2), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, field)));
		// The third card's trump nine holds the trick over the led ace, and the jack beats it.
		final List<Card> overtrump=Arrays.asList(card(JACK, HEARTS), card(SEVEN, CLUBS));
		final List<Card> trumped=Arrays.asList(card(ACE, SPADES), card(SEVEN, SPADES), card(NINE, HEARTS));
		assertSame(overtrump.get(0), giskard.chooseCard(overtrump, new InformationHandle(overtrump, HEARTS, trumped)));
	}

	@Test
	public void chooseTrumpTakesASuitOfFive() {
		final List<Card> hand=Arrays.asList(card(SEVEN, SPADES), card(EIGHT, SPADES), card(NINE, SPADES), card(JACK, SPADES),
				card(QUEEN, SPADES), card(MANILLE, HEARTS), card(ACE, CLUBS), card(KING, DIAMONDS));
		// Five spades outweigh any one card of each other suit.
		assertEquals(SPADES, giskard.chooseTrump(hand));
	}

	@Test
	public void chooseToKnockWithFiveTrumps() {
		final List<Card> hand=new ArrayList<>(Arrays.asList(card(SEVEN, SPADES), card(EIGHT, SPADES), card(NINE, SPADES),
				card(JACK, SPADES), card(QUEEN, SPADES), card(MANILLE, HEARTS)));
		assertTrue(giskard.chooseToKnock(hand, SPADES));
		// Removing the spade seven leaves four trumps, one short of the knocking threshold.
		hand.remove(0);
		assertFalse(giskard.chooseToKnock(hand, SPADES));
	}

	@Test
	public void chooseCardFollowsTheSuitLed() {
		final List<Card> hand=Arrays.asList(card(MANILLE, HEARTS), card(SEVEN, SPADES), card(ACE, CLUBS));
		final List<Card> field=Arrays.asList(card(KING, SPADES));
		// Spades were led and the hand holds a spade, so isValidCard allows only the seven, even
		// though the trump ace is stronger.
		assertSame(hand.get(1), giskard.chooseCard(hand, new InformationHandle(hand, CLUBS, field)));
	}

	@Test
	public void noTrumpWithFourManillesOrThreeManillesAndThreeAces() {
		assertNull(giskard.chooseTrump(Arrays.asList(card(MANILLE, HEARTS), card(MANILLE, SPADES), card(MANILLE, CLUBS),
				card(MANILLE, DIAMONDS), card(SEVEN, HEARTS), card(SEVEN, SPADES), card(SEVEN, CLUBS), card(SEVEN, DIAMONDS))));
		// Three manilles and three aces also give no trump.
		assertNull(giskard.chooseTrump(Arrays.asList(card(MANILLE, HEARTS), card(MANILLE, SPADES), card(MANILLE, CLUBS),
				card(ACE, HEARTS), card(ACE, SPADES), card(ACE, CLUBS), card(SEVEN, CLUBS), card(SEVEN, DIAMONDS))));
		// Replacing the clubs ace with the king gives back a trump choice.
		assertNotNull(giskard.chooseTrump(Arrays.asList(card(MANILLE, HEARTS), card(MANILLE, SPADES), card(MANILLE, CLUBS),
				card(ACE, HEARTS), card(ACE, SPADES), card(KING, CLUBS), card(SEVEN, CLUBS), card(SEVEN, DIAMONDS))));
	}

	@Test
	public void twoEqualSuitsAreDecidedByStrength() {
		// Four hearts summing 22 against four spades summing 14.
		assertEquals(HEARTS, giskard.chooseTrump(Arrays.asList(card(ACE, HEARTS), card(KING, HEARTS), card(QUEEN, HEARTS),
				card(JACK, HEARTS), card(MANILLE, SPADES), card(SEVEN, SPADES), card(EIGHT, SPADES), card(NINE, SPADES))));
		// Both sum 15; the spade manille tops the heart ace.
		assertEquals(SPADES, giskard.chooseTrump(Arrays.asList(card(ACE, HEARTS), card(QUEEN, HEARTS), card(EIGHT, HEARTS),
				card(SEVEN, HEARTS), card(MANILLE, SPADES), card(JACK, SPADES), card(EIGHT, SPADES), card(SEVEN, SPADES))));
		// Three hearts summing 6 against three spades summing 15.
		assertEquals(SPADES, giskard.chooseTrump(Arrays.asList(card(SEVEN, HEARTS), card(EIGHT, HEARTS), card(NINE, HEARTS),
				card(JACK, SPADES), card(QUEEN, SPADES), card(KING, SPADES), card(SEVEN, CLUBS), card(SEVEN, DIAMONDS))));
	}

	@Test
	public void leadingPlaysANonTrumpManilleElseHighTrumpElseLowCard() {
		final List<Card> none=Collections.emptyList();
		List<Card> hand=Arrays.asList(card(MANILLE, HEARTS), card(SEVEN, CLUBS), card(MANILLE, SPADES));
		// When leading, the spade manille is chosen over the trump manille.
		assertSame(hand.get(2), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, none)));
		hand=Arrays.asList(card(KING, HEARTS), card(ACE, HEARTS), card(SEVEN, HEARTS));
		// With only trumps in hand, the ace (strength 7) is led over the king (6).
		assertSame(hand.get(1), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, none)));
		hand=Arrays.asList(card(ACE, SPADES), card(SEVEN, HEARTS), card(EIGHT, CLUBS), card(KING, HEARTS));
		// Holding no manille, the player leads the eight of clubs rather than the king of hearts,
		// which is trump.
		assertSame(hand.get(2), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, none)));
	}

	@Test
	public void secondOrThirdKeepsTrumpBackAndPlaysHighest() {
		final List<Card> hand=Arrays.asList(card(MANILLE, CLUBS), card(SEVEN, DIAMONDS), card(ACE, HEARTS));
		final List<Card> field=Arrays.asList(card(KING, SPADES), card(EIGHT, SPADES));
		// At turn 2 with no spade in hand, the trump manille is held back and the ace of hearts is
		// played.
		assertSame(hand.get(2), giskard.chooseCard(hand, new InformationHandle(hand, CLUBS, field)));
	}

	@Test
	public void playingLastOvertrumpsWeaklyOrThrowsLow() {
		List<Card> hand=Arrays.asList(card(MANILLE, HEARTS), card(JACK, HEARTS), card(SEVEN, HEARTS), card(ACE, SPADES));
		List<Card> field=Arrays.asList(card(NINE, HEARTS), card(SEVEN, SPADES), card(EIGHT, CLUBS));
		// Trump was led, so hearts must be followed. The jack (4) is the lowest heart above the
		// nine (3), so the manille is saved.
		assertSame(hand.get(1), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, field)));
		// The partner's seven does not hold the trick.
		hand=Arrays.asList(card(KING, HEARTS), card(SEVEN, HEARTS), card(QUEEN, DIAMONDS), card(NINE, CLUBS));
		field=Arrays.asList(card(KING, SPADES), card(SEVEN, SPADES), card(ACE, SPADES));
		// Rather than trumping, the player throws the zero-point nine of clubs instead of the
		// queen, which scores 2.
		assertSame(hand.get(3), giskard.chooseCard(hand, new InformationHandle(hand, HEARTS, field)));
	}

	@Test
	public void emptyHandEndsInToolBoxError() {
		final List<Card> none=Collections.emptyList();
		// With an empty hand and an empty field, every card is valid but none exists, so
		// chooseCard fails with this message.
		final RuntimeException e=assertThrows(RuntimeException.class,
				() -> giskard.chooseCard(none, new InformationHandle(none, HEARTS, none)));
		assertTrue(e.getMessage().contains("No possible action remains"));
	}
}
