/* Stand-in for the card game host program's type, which can't be had here. */
package core;

public enum Suit {
	HEARTS, DIAMONDS, CLUBS, SPADES
}
