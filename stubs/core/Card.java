/* Stand-in for the card game host program's type, which can't be had here. */
package core;

public class Card {

	private final Suit suit;
	private final Symbol symbol;

	public Card(final Suit suit,final Symbol symbol){
		this.suit=suit;
		this.symbol=symbol;
	}

	public Suit getSuit(){
		return suit;
	}

	public Symbol getSymbol(){
		return symbol;
	}

	public int getValue(){
		return symbol.getValue();
	}

	/** Compares the symbols' strength only; a card knows no trump. */
	public boolean isStrongerThan(final Card other){
		return symbol.getStrength()>other.symbol.getStrength();
	}

	@Override
	public String toString(){
		return symbol.name()+":"+suit.name();
	}
}
