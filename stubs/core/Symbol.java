/* Stand-in for the card game host program's type, which can't be had here. */
package core;

/**
 * The eight symbols, weakest first; the manille is the 10.
 */
public enum Symbol {
	SEVEN(1,0), EIGHT(2,0), NINE(3,0), JACK(4,1), QUEEN(5,2), KING(6,3), ACE(7,4), MANILLE(8,5);

	private final int strength;
	private final int value;

	private Symbol(final int strength,final int value){
		this.strength=strength;
		this.value=value;
	}

	/** The rank, 1 for the seven to 8 for the manille. */
	public int getStrength(){
		return strength;
	}

	/** The points a card of this symbol scores. */
	public int getValue(){
		return value;
	}
}
