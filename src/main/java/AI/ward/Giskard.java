/*
 * Plays a trick-taking card game with trumps and manilles. chooseTrump picks a trump suit or none,
 * chooseToKnock decides on knocking, and chooseCard picks each card to play. chooseCard narrows
 * the hand through ToolBox into valid, valid non-trump and valid trump cards, then branches on
 * info.getTurn() into lead, fourth-seat or middle-seat play. Each notify call appends the field's
 * last card to history, and the SecretLog receives the reasoning text written while choosing
 * trump.
 */
package AI.ward;

import AI.Intelligence;

import core.Card;
import core.Suit;
import core.Symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import player.InformationHandle;

/**
 * Your AI class for meester must implement the Intelligence interface
 * 
 */
public final class Giskard implements Intelligence {
	
	private SecretLog log=new SecretLog();
	private List<Card> history=new ArrayList<>();
	
	@Override
	public Card chooseCard(final List<Card> hand,final InformationHandle info) {
		final List<Card>valid=ToolBox.getValidCards(hand, info);
		final List<Card> validNoTrump=ToolBox.getValidNoTrump(hand, info);
		final List<Card> validTrump=ToolBox.getValidTrump(hand, info);
		
		// A forced card needs no further choice, and the branches below only run with at least two
		// valid cards.
		if(valid.size()==1)
			return valid.get(0);
		
		
		//Turn 1
		if(info.getTurn()==0)
			return treatAsTurnOne(hand, valid, validNoTrump, validTrump,info);
		//Turn 4
		if(info.getTurn()==3)
			return treatAsTurnFour( hand, valid, validNoTrump, validTrump,info);
		
		
		//Turn 2 and 3
		if(validNoTrump.isEmpty())
			return ToolBox.hoogsteKaart(valid);
		
		// Turns 2 and 3 spend the highest non-trump card, falling back to the highest card of any
		// suit when every valid card is trump.
		return ToolBox.hoogsteKaart(validNoTrump);
		
	}

	/**
	 * Plays last against field cards c1, c2 and c3, so the field must hold at least three cards.
	 * If c2 follows c1's suit and beats both c1 and c3, the highest non-trump goes onto that
	 * trick; otherwise the weakest card is played.
	 */
	private Card treatAsTurnFour(List<Card> hand,List<Card>valid,List<Card> validNoTrump,
			List<Card> validTrump,InformationHandle info) {
		Card c1=info.inspectField().get(0); Card c2=info.inspectField().get(1);
		Card c3=info.inspectField().get(2);
		Suit trump=info.inspectTrump();
		
		
		//Trump driver or buyer
		if(c1.getSuit()==trump || c3.getSuit()==trump){
			// The card to beat is the opponents' card that holds the trick: the trump when only one of
			// c1 and c3 is trump, else the stronger of the two.
			Card buyingCard=c1.getSuit()!=c3.getSuit()? (c3.getSuit()==trump? c3: c1) : (c1.isStrongerThan(c3)? c1: c3);
			// Keeps the cheapest trump that still beats buyingCard: a candidate replaces overBuy
			// only when overBuy is stronger, so of two winning trumps the weaker is played.
			Card overBuy=null;
			
			for(Card c : validTrump){
				if(c.isStrongerThan(buyingCard)&&(overBuy==null || overBuy.isStrongerThan(c))){
					overBuy=c;
				}
			}
			if(overBuy!=null)
				return overBuy;
			
			else{
				// No trump takes the trick, so the lowest card is thrown off, preferring non-trump
				// so trumps stay in hand.
				if(validNoTrump.isEmpty())
					return ToolBox.laagsteKaart(valid);
				return ToolBox.laagsteKaart(validNoTrump);
			}
				
		}
		//Regular driver		
		else{
			//c2 is stronger than c1 (already the case) but will be the case then c3
			if(c1.getSuit()==c2.getSuit() && c2.isStrongerThan(c1) && c2.isStrongerThan(c3)){
				//just a bit to define the possibilties
				if(validNoTrump.isEmpty()){ return ToolBox.laagsteKaart(valid);}
				else return ToolBox.hoogsteKaart(validNoTrump);
			}
			
			//the buying has already been consiodered, so really low 
			Card min=null;
			
			// Weakest non-trump, keeping the first among equals; valid.get(0) covers a hand whose
			// valid cards are all trump.
			for(Card c : validNoTrump){
				if( min==null || min.isStrongerThan(c))
					min=c;
			}
			if(min!=null) return min;
			else return valid.get(0);
		}
		
		
	}

	/**
	 * Leads with the first valid non-trump manille; otherwise it leads the highest trump when only
	 * trumps are valid, else smartLowPick chooses among the non-trumps.
	 */
	private Card treatAsTurnOne(List<Card> hand,List<Card> valid, List<Card> validNoTrump,
			List<Card> validTrump,InformationHandle info) {
		
		for(Card c : validNoTrump)
			if (c.getSymbol()==Symbol.MANILLE && c.getSuit()!=info.inspectTrump())
				return c;
		
		if(validNoTrump.isEmpty())
			return ToolBox.hoogsteKaart(validTrump);
		
		return ToolBox.smartLowPick(validNoTrump);
	}

	/**
	 * Returns null for no trump, else tries in order: a suit with five or more cards, the stronger
	 * of two four-card suits, a lone four-card suit, the same for three-card suits, then a random
	 * suit.
	 */
	@Override
	public Suit chooseTrump(final List<Card> hand) {
		
		// -> consider zonder
		if(considerZonderTroef(hand))
			return null;
		
		
		final Map<Suit,Integer> amount =ToolBox.classifyCards(hand);
		ToolBox.fancyPrint(log, amount);
		
		
		// -> at least 5 cards of certain suit
		for (Suit s: Suit.values())
			if(amount.get(s)>=5){
				log.log("Giskard thinks he has at least 5 cards of Suit "+s.name());
				return s;
			}
		
				
		// -> exactly four cards of two suits
		Suit s1=null; Suit s2=null;
		for (Suit s: Suit.values())
			if(amount.get(s)==4){
				if(s1==null)
					s1=s;
				else s2=s;
			}
		if(s1!=null && s2!=null){
			log.log("Giskard thinks he has two groups of four identical suits, and will decide on strength...");
			int c1=0; int c2=0;
			for(Card card : hand){
				if(card.getSuit()==s1)
					c1+=card.getSymbol().getStrength();
				else if(card.getSuit()==s2){
					c2+=card.getSymbol().getStrength();
				}
			}
			if(c1>c2) return s1;
			if(c1<c2) return s2;
			//can't decide on count -> high cards
			log.log("Giskard could not decide on strength and will decide on high card...");
			// Four slots fit because each suit counted exactly four cards. Sorted ascending and
			// compared from the top: {1,3,5,8} and {2,2,5,8} tie on sum 17, on 8 and on 5, and s1
			// wins on 3 against 2. A full tie falls through to the three-card checks.
			int[] strength1=new int[4];
			int[] strength2=new int[4];
			
			int i1=0;int i2=0;
			for (Card card : hand) {
				if(card.getSuit()==s1)
					strength1[i1++]=card.getSymbol().getStrength();
				else if (card.getSuit()==s2)
					strength2[i2++]=card.getSymbol().getStrength();
			}
			Arrays.sort(strength1);
			Arrays.sort(strength2);
			for (int i=3;i>=0;i--){
				if(strength1[i]>strength2[i])
					return s1;
				if(strength1[i]<strength2[i])
					return s2;
			}
			
		}
		
		else if (s1!=null){
			//4
			log.log("Giskard thinks he has a group of four identical suits...");
			return s1;
		}	
		
		s1=null; s2=null;
		for (Suit s: Suit.values())
			if(amount.get(s)==3){
				if(s1==null)
					s1=s;
				else s2=s;
			}
		if(s1!=null && s2!=null){
			log.log("Giskard thinks he has two groups of three identical suits, and will decide on strength...");
			int c1=0; int c2=0;
			for(Card card : hand){
				if(card.getSuit()==s1)
					c1+=card.getSymbol().getStrength();
				else if(card.getSuit()==s2){
					c2+=card.getSymbol().getStrength();
				}
			}
			if(c1>c2) return s1;
			if(c1<c2) return s2;
			//can't decide on count -> high cards
			log.log("Giskard could not decide on strength and will decide on high card...");
			int[] strength1=new int[3];
			int[] strength2=new int[3];
			
			int i1=0;int i2=0;
			for (Card card : hand) {
				if(card.getSuit()==s1)
					strength1[i1++]=card.getSymbol().getStrength();
				else if (card.getSuit()==s2)
					strength2[i2++]=card.getSymbol().getStrength();
			}
			Arrays.sort(strength1);
			Arrays.sort(strength2);
			for (int i=2;i>=0;i--){
				if(strength1[i]>strength2[i])
					return s1;
				if(strength1[i]<strength2[i])
					return s2;
			}
		}			
		else if (s1!=null){
			//3
			log.log("Giskard thinks he has a group of three identical suits...");
			return s1;
		}	
		
		
		// -> at most 3 cards with identical suit
		for (Suit s: Suit.values())
			if(amount.get(s)==3){
				log.log("Giskard has at most three cards with identical suits. They are chosen as trump.");
				return s;
			}
		
		
		// -> all cards with other suit, choose random
		log.log("Giskard has no clue at all about which trump to choose, he picks at random...");
		return ToolBox.getRandomSuit();
		
	}

	/**
	 * No trump only with four manilles, or three manilles plus at least three aces.
	 */
	private boolean considerZonderTroef(List<Card> hand) {
		// 4 manilles
		
		int amManillen=0;
		for(Card card : hand)
			if(card.getSymbol()==Symbol.MANILLE)
			amManillen++;
		
		if(amManillen==4)
			return true;
		
		// 3 manilles, and at least 3 aces
		if(amManillen==3){
			int amAces=0;
			for (Card card : hand)
				if(card.getSymbol()==Symbol.ACE)
					amAces++;
			
			if(amAces>=3)
				return true;
			else return false;
		}
		
		return false;
	}

	@Override
	public void notify(final List<Card> hand,final InformationHandle info) {
		history.add(info.inspectField().get(info.inspectField().size()-1));
	}
	
	public String identify(){
		return "R. Giskard Reventlov";
	}
	
	@Override
	public boolean chooseToKnock(List<Card> hand, Suit trump) {
		// Knocks with five or more trumps.
		return (ToolBox.countTrump(hand, trump)>4);
		
	}
}
