/*
 * Static helpers for Giskard: filter a hand into valid, valid non-trump and valid trump cards by
 * asking InformationHandle about each card, pick the weakest or strongest card by
 * Card.isStrongerThan, count trumps and cards per suit, and draw random cards or suits.
 * laagsteKaart and hoogsteKaart call crash on an empty list, so callers check emptiness first.
 */
package AI.ward;

import core.Card;
import core.Suit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import player.InformationHandle;

public class ToolBox {
	
	/**
	 * Among cards of equal strength the first stays, since min is replaced only when it is
	 * stronger.
	 */
	static Card laagsteKaart(List<Card> hand){
		if(hand.isEmpty()) crash();
		
		Card min=null;
		for(Card c : hand){
			if( min==null || min.isStrongerThan(c))
				min=c;
		}
		return min;
	}
	/**
	 * Among equals the last wins, as max is replaced whenever it is not stronger than c.
	 */
	static Card hoogsteKaart(List<Card> hand){
		if(hand.isEmpty()) crash();
		
		Card max=null;
		for(Card c : hand){
			if(max==null || !max.isStrongerThan(c))
				max=c;
		}
		return max;
	}
	
	static void crash() throws RuntimeException{
		throw new RuntimeException("\n\n\n"+"No possible action remains for Giskard to take...\n"+"\tGood-bye, friend-Dan-.\n"+"\tAnd Giskard was silent, never"+" to speak or move again.\n\n\n");
	}
	
	/** returns  all valid cards to play, depending on inforhandle*/
	public static List<Card> getValidCards(final List<Card> hand,final InformationHandle info){
		final List<Card> valid=new ArrayList<>();
		
		for(Card card: hand){
			if(info.isValidCard(card))
				valid.add(card);
		}
		
		return valid;
	}
	public static List<Card> getValidNoTrump(final List<Card> hand,final InformationHandle info){
		final List<Card> valid=new ArrayList<>();
		
		for(Card card: hand){
			if(info.isValidCard(card) && card.getSuit()!=info.inspectTrump())
				valid.add(card);
		}
		
		return valid;
	}
	public static List<Card> getValidTrump(final List<Card> hand,final InformationHandle info){
		final List<Card> valid=new ArrayList<>();
		
		for(Card card: hand){
			if(info.isValidCard(card) && card.getSuit()==info.inspectTrump())
				valid.add(card);
		}
		
		return valid;
	}
	
	
	/** returns the amount of trump-cards in a hand */
	public static int countTrump(final List<Card> hand,Suit trump){
		int amTrump=0;
		
		for (Card card: hand){
			if(card.getSuit()==trump)
				amTrump++;
		}
	
		return amTrump;
	}
	public static Card getRandomCard(List<Card> valid){
		// Math.random() lies in [0,1), so the index runs from 0 to size-1; an empty list throws.
		return valid.get((int)(Math.random()*valid.size()));
	}
	public static Suit getRandomSuit(){
		final double r=Math.random();
		// Scaling by 4 gives indexes 0 to 3, covering the first four Suit constants.
		return Suit.values()[(int) (r*4)];
	}
	
	/**
	 * Every suit ends with a key, zero when absent, so callers can unbox amount.get(s) for any
	 * suit.
	 */
	public static Map<Suit,Integer> classifyCards(List<Card> hand){
		final Map<Suit,Integer> amount=new HashMap<>();
		for(Card card : hand){
			if(amount.containsKey(card.getSuit()))
				amount.put(card.getSuit(), amount.get(card.getSuit())+1);
			else amount.put(card.getSuit(), 1);
		}
		//check off all suits
		for (Suit s : Suit.values())
			if(!amount.containsKey(s))
				amount.put(s, 0);
		
		return amount;
	}
	public static void fancyPrint(SecretLog log,final Map<Suit,Integer> amount){
		String cardCount="";
		// HashMap key order is unspecified, so suits may be listed in any order.
		for (Suit s : amount.keySet())
			cardCount+="\t"+s.name()+" : "+amount.get(s)+"\n";
		log.log("Giskard counted the following cards:\n"+cardCount);
	}
	
	public static Card smartLowPick(final List<Card>hand){
		// Starts from the weakest card by laagsteKaart, which crashes on an empty hand.
		final Card lowCard=laagsteKaart(hand);

		if(classifyCards(hand).get(lowCard.getSuit())!=0){
			return lowCard;
			
		}
		else{
			Card replace=null;
			for(Card c : hand)
				if(c!=lowCard && c.getSymbol().getValue()<=lowCard.getValue()+1
						&& classifyCards(hand).get(c.getSuit())!=0)
					replace=lowCard;
			
			if(replace!=null) return replace;
			else return lowCard;
				
		}
	}
	
	
}
