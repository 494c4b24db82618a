/*
 * Lets the user pick two hole cards and up to five board cards from a grid of 52 card buttons, and
 * returns them to the calling activity as a serialized hand under "CHOSEN_CARDS". The starting
 * hand, the slot to fill next, a stage limit and an immediate-return flag come from the intent
 * extras, or from a SelectionState saved under "CACHE". onCreate rebuilds the seven slot buttons
 * and the list of chosen grid ids from that state. Each slot keeps its card text in its view tag,
 * with "-" meaning empty, and every emptiness check reads that tag. The public static methods take
 * the activity as a parameter and read or change currentStage, targetStage and nextCardIndex, so
 * the title and highlight must be redrawn after those change.
 */
package de.solrario.universepoker.oddscalculator.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ButtonState;
import unnamed.CalculationMode;
import unnamed.SelectionState;
import unnamed.Card;
import unnamed.CardButtonStyler;
import unnamed.ClearListener;
import unnamed.ErrorDialog;
import unnamed.Hand;
import unnamed.HandBuilder;
import unnamed.ManualModeListener;
import unnamed.CardChoiceListener;
import unnamed.RemoveCardListener;
import unnamed.Street;
import unnamed.SuitFilter;
import unnamed.Confirmation;

/**
 * Implements the gesture listener so that onTouchEvent can route touches through gestureDetector.
 * Only onFling acts; the other gesture callbacks return false or do nothing.
 */
public class ChooseCard extends Activity implements GestureDetector.OnGestureListener, View.OnClickListener {

	/**
	 * Raw list of grid button view ids, boxed as Integer, whose cards currently sit in a slot.
	 * disableIfChosen greys out any grid button whose id is in it, and removeChosenButton takes
	 * one id out when its slot is cleared or replaced.
	 */
	private List				chosenCardIds;
	/**
	 * Stage whose slot receives the next picked card. Together with nextCardIndex it picks one of
	 * the seven slots in currentSlotId. It becomes null when selectSlot gets an id that is not a
	 * slot.
	 */
	private Street				currentStage;
	/**
	 * Starts equal to the stage the screen opened on. updateTargetStage moves it, advanceStage
	 * copies it back into currentStage, and canSubmit compares the two.
	 */
	private Street				targetStage;
	/**
	 * 1-based position within currentStage: 1 or 2 at pre-flop, 1 to 3 at flop, and 1 at turn and
	 * river. updateTitle throws for pre-flop or flop values outside those ranges.
	 */
	private int					nextCardIndex;
	/**
	 * Snapshot that seeds the screen and is saved under "CACHE". It is rebuilt from the slots only
	 * in resetSelection, so between rebuilds it can lag behind what is shown.
	 */
	private SelectionState	selectionState;
	private GestureDetector		gestureDetector;
	/**
	 * Chooses the drawable for empty slots in setSlotBackground. onCreate overwrites it from the
	 * "EMPTY_CARDS_SUIT" extra before any slot is drawn.
	 */
	private SuitFilter			emptyCardsSuit	= SuitFilter.GENERIC;
	/**
	 * Read from the extras in onCreate and handed to HandBuilder on every buildCardSet call.
	 */
	private int					numberOfPlayers;
	/**
	 * Copied from the snapshot's immediate-return flag in onCreate. canSubmit starts from it, and
	 * isReady returns it.
	 */
	private boolean				submittable;

	// dedicated listeners
	private View.OnClickListener	cardSlotListener		= new CardChoiceListener(this);
	/**
	 * okListener goes on the ok button and backListener on the back button in onCreate. All four
	 * listeners are constructed with this activity.
	 */
	private View.OnClickListener	okListener				= new ManualModeListener(this);
	private View.OnClickListener	backListener			= new ClearListener(this);
	/**
	 * Set on a slot each time bindCardToButton fills or empties it. cardSlotListener above goes on
	 * each of the 52 grid buttons in initSlot.
	 */
	private View.OnClickListener	boardSlotListener		= new RemoveCardListener(this);

	// utility
	private CardButtonStyler		buttonPainter			= new CardButtonStyler(this);
	/**
	 * Maps two-character card text (rank, then a lower-case suit letter, with T for ten) to the
	 * grid button's view id. Ids for numeric ranks carry a leading underscore. The map is raw, so
	 * values come out as Object and are cast to Integer.
	 */
	private final static Map		cardIdMap				= new HashMap();
	static {
		// Clubs, then spades, hearts and diamonds, 13 ranks each from ace down to two.
		cardIdMap.put("Ac", R.id.Ac);
		cardIdMap.put("Kc", R.id.Kc);
		cardIdMap.put("Qc", R.id.Qc);
		cardIdMap.put("Jc", R.id.Jc);
		cardIdMap.put("Tc", R.id.Tc);
		cardIdMap.put("9c", R.id._9c);
		cardIdMap.put("8c", R.id._8c);
		cardIdMap.put("7c", R.id._7c);
		cardIdMap.put("6c", R.id._6c);
		cardIdMap.put("5c", R.id._5c);
		cardIdMap.put("4c", R.id._4c);
		cardIdMap.put("3c", R.id._3c);
		cardIdMap.put("2c", R.id._2c);

		cardIdMap.put("As", R.id.As);
		cardIdMap.put("Ks", R.id.Ks);
		cardIdMap.put("Qs", R.id.Qs);
		cardIdMap.put("Js", R.id.Js);
		cardIdMap.put("Ts", R.id.Ts);
		cardIdMap.put("9s", R.id._9s);
		cardIdMap.put("8s", R.id._8s);
		cardIdMap.put("7s", R.id._7s);
		cardIdMap.put("6s", R.id._6s);
		cardIdMap.put("5s", R.id._5s);
		cardIdMap.put("4s", R.id._4s);
		cardIdMap.put("3s", R.id._3s);
		cardIdMap.put("2s", R.id._2s);

		cardIdMap.put("Ah", R.id.Ah);
		cardIdMap.put("Kh", R.id.Kh);
		cardIdMap.put("Qh", R.id.Qh);
		cardIdMap.put("Jh", R.id.Jh);
		cardIdMap.put("Th", R.id.Th);
		cardIdMap.put("9h", R.id._9h);
		cardIdMap.put("8h", R.id._8h);
		cardIdMap.put("7h", R.id._7h);
		cardIdMap.put("6h", R.id._6h);
		cardIdMap.put("5h", R.id._5h);
		cardIdMap.put("4h", R.id._4h);
		cardIdMap.put("3h", R.id._3h);
		cardIdMap.put("2h", R.id._2h);

		cardIdMap.put("Ad", R.id.Ad);
		cardIdMap.put("Kd", R.id.Kd);
		cardIdMap.put("Qd", R.id.Qd);
		cardIdMap.put("Jd", R.id.Jd);
		cardIdMap.put("Td", R.id.Td);
		cardIdMap.put("9d", R.id._9d);
		cardIdMap.put("8d", R.id._8d);
		cardIdMap.put("7d", R.id._7d);
		cardIdMap.put("6d", R.id._6d);
		cardIdMap.put("5d", R.id._5d);
		cardIdMap.put("4d", R.id._4d);
		cardIdMap.put("3d", R.id._3d);
		cardIdMap.put("2d", R.id._2d);
	}

	/**
	 * For text not in the map, get returns null and unboxing it throws NullPointerException. That
	 * exception is caught, so the Ac button id comes back instead. For example, "Xx" yields the
	 * same id as "Ac".
	 */
	private static int cardIdFor(String cardStringRepresentation) {
		try {
			return (Integer) cardIdMap.get(cardStringRepresentation);
		} catch (NullPointerException e) {
			e.printStackTrace();
			// drop unexpected error to debug but ensure that there is no crash
		}
		return R.id.Ac;
	}

	/**
	 * Reads all seven slots through cardAt, so empty slots become null cards, and passes them with
	 * the player count to HandBuilder. validateChosenCards builds with Confirmation.YES and treats
	 * an IllegalArgumentException from it as an invalid set. The other callers pass NO.
	 */
	private Hand buildCardSet(Confirmation validation) {
		HandBuilder builder = new HandBuilder(cardAt(R.id.yoursCard1), cardAt(R.id.yoursCard2), numberOfPlayers)
				.setFlop(cardAt(R.id.boardCard1), cardAt(R.id.boardCard2), cardAt(R.id.boardCard3));
		builder.turnCard = cardAt(R.id.boardCard4);
		builder.riverCard = cardAt(R.id.boardCard5);
		return builder.build(validation);
	}

	/**
	 * Wraps a bundle in an empty intent for setResult. On cancel it carries the incoming extras;
	 * on submit it carries them with "CHOSEN_CARDS" overwritten.
	 */
	private static Intent createResultIntent(Bundle extras) {
		Intent resultIntent = new Intent();
		resultIntent.putExtras(extras);
		return resultIntent;
	}

	/**
	 * Hands the caller back its own extras with RESULT_CANCELED.
	 */
	private void cancelAndFinish() {
		setResult(RESULT_CANCELED, createResultIntent(getIntent().getExtras()));
		finish();
	}

	/**
	 * Draws the card, or the empty background for null, and records the card's grid id. onCreate
	 * calls this for all seven slots before the initSlot calls, so those grid buttons come up
	 * disabled.
	 */
	private void showCardInSlot(int slotId, Card card) {
		bindCardToButton((Button) findViewById(slotId), card);
		if (card != null) {
			chosenCardIds.add(cardIdFor(card.asText()));
		}
	}

	/**
	 * Builds without validation, so an invalid or partly empty set can still be cached and later
	 * restored from "CACHE".
	 */
	private void resetSelection(int nextCardSlot, Street limit, boolean limitViaImmediateReturn) {
		Hand cardSet = buildCardSet(Confirmation.NO);
		selectionState = new SelectionState(cardSet, nextCardSlot, limit, limitViaImmediateReturn);
	}

	/**
	 * An invalid hand keeps the screen open and moves the selection to the first empty slot,
	 * checked in the order hole 1, hole 2, flop 1 to 3, turn, river. For example, with both hole
	 * cards and flop card 1 set, the selection becomes FLOP with index 2. If no slot is empty, the
	 * stage and index keep their values.
	 */
	private void handleSubmit(CalculationMode mode) {
		boolean somethingToStore = validateChosenCards(mode);
		if (!somethingToStore) {
			// jump to the first empty slot
			if (isSlotEmpty(R.id.yoursCard1)) {
				nextCardIndex = 1;
				currentStage = Street.PRE_FLOP;
			} else if (isSlotEmpty(R.id.yoursCard2)) {
				nextCardIndex = 2;
				currentStage = Street.PRE_FLOP;
			} else if (isSlotEmpty(R.id.boardCard1)) {
				nextCardIndex = 1;
				currentStage = Street.FLOP;
			} else if (isSlotEmpty(R.id.boardCard2)) {
				nextCardIndex = 2;
				currentStage = Street.FLOP;
			} else if (isSlotEmpty(R.id.boardCard3)) {
				nextCardIndex = 3;
				currentStage = Street.FLOP;
			} else if (isSlotEmpty(R.id.boardCard4)) {
				nextCardIndex = 1;
				currentStage = Street.TURN;
			} else if (isSlotEmpty(R.id.boardCard5)) {
				nextCardIndex = 1;
				currentStage = Street.RIVER;
			}
			// Passing false keeps the stage and index just chosen instead of re-reading them from
			// selectionState.
			updateSelectionHighlight(false);
			updateTitle();
			// The immediate-return flag is true only for IMMEDIATE mode, which is also the mode in
			// which validateChosenCards showed no dialog.
			resetSelection(nextCardIndex, currentStage, CalculationMode.IMMEDIATE.equals(mode));

		} else {
			// Reuses the incoming extras, so the caller gets back every key it sent plus the
			// chosen hand.
			Bundle extras = getIntent().getExtras();
			// A plain build is enough here because the validating build in validateChosenCards has
			// already passed.
			final Hand selectedCards = buildCardSet(Confirmation.NO);
			extras.putSerializable("CHOSEN_CARDS", selectedCards);
			setResult(RESULT_OK, createResultIntent(extras));
			finish();
		}
	}

	/**
	 * Only grid buttons whose id is in chosenCardIds are changed; others keep their current state.
	 * That is why refreshButtons enables all 52 first. The tag holds the card text and is parsed
	 * only to get the suit for styling.
	 */
	private void disableIfChosen(Button cardButton) {
		if (chosenCardIds.contains(cardButton.getId())) {
			Card card = Card.parse(cardButton.getTag().toString());
			cardButton.setEnabled(false);
			buttonPainter.styleClubButton(cardButton, card.getSuit(), ButtonState.INACTIVE);
			buttonPainter.styleSpadesButton(cardButton, card.getSuit(), ButtonState.INACTIVE);
			buttonPainter.styleHeartsButton(cardButton, card.getSuit(), ButtonState.INACTIVE);
			buttonPainter.styleDiamondsButton(cardButton, card.getSuit(), ButtonState.INACTIVE);
		}
	}

	/**
	 * Used for the seven slots. An empty slot gets the empty background and the tag "-", which
	 * every emptiness check reads. A filled slot is styled active for the card's suit and then
	 * passed to bindCard.
	 */
	private void bindCardToButton(Button cardButton, Card fixedCard) {
		cardButton.setOnClickListener(boardSlotListener);
		if (fixedCard == null) {
			setSlotBackground(cardButton);
			cardButton.setTag("-");
		} else {
			buttonPainter.styleClubButton(cardButton, fixedCard.getSuit(), ButtonState.ACTIVE);
			buttonPainter.styleSpadesButton(cardButton, fixedCard.getSuit(), ButtonState.ACTIVE);
			buttonPainter.styleHeartsButton(cardButton, fixedCard.getSuit(), ButtonState.ACTIVE);
			buttonPainter.styleDiamondsButton(cardButton, fixedCard.getSuit(), ButtonState.ACTIVE);
			CardButtonStyler.bindCard(cardButton, fixedCard);
		}
	}

	/**
	 * These static entry points give code holding the activity access to its private state and
	 * helpers.
	 */
	public static void refreshButtons(ChooseCard ctx) {
		ctx.refreshButtons();
	}

	/**
	 * Adds a grid id without any check, so a card placed with replaceCardAndPause gets disabled
	 * only once its id is added here.
	 */
	public static void addChosenCard(ChooseCard ctx, int cardIdentifier) {
		ctx.chosenCardIds.add(cardIdentifier);
	}

	public static void resetSelection(ChooseCard ctx, int nextCardSlot, Street limit, boolean immediateReturn) {
		ctx.resetSelection(nextCardSlot, limit, immediateReturn);
	}

	/**
	 * Drops the snapshot, so onSaveInstanceState then writes no "CACHE" entry.
	 */
	public static void clearCache(ChooseCard ctx, SelectionState dataTransferCache) {
		ctx.selectionState = null;
	}

	public static void handleSubmit(ChooseCard ctx, CalculationMode mode) {
		ctx.handleSubmit(mode);
	}

	/**
	 * Moves the clicked grid card into the currently selected slot. The slot's old card id is
	 * removed from chosenCardIds first, then the slot is redrawn with the new card, whose id is
	 * not added here.
	 */
	public static void replaceCardAndPause(ChooseCard cardChooserState, Button clickedCardButton) {
		final Button clickedSelectionSlot = (Button) cardChooserState.findViewById(cardChooserState.currentSlotId());
		cardChooserState.removeChosenButton(clickedSelectionSlot);
		cardChooserState.bindCardToButton(clickedSelectionSlot, Card.parse(clickedCardButton.getTag().toString()));
		try {
			// Blocks the calling thread for 50 ms. An interrupt is swallowed, and the method then
			// simply returns.
			Thread.sleep(50L);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Always passes false, so the highlight follows currentStage and nextCardIndex as they stand.
	 */
	public static void updateSelectionHighlight(ChooseCard chooseCard, boolean initial) {
		chooseCard.updateSelectionHighlight(false);
	}

	/**
	 * When the flag is true and a snapshot exists, nextCardIndex is first re-read from it; in this
	 * class only onCreate passes true. At most one of the seven markers ends up visible, and none
	 * does for a null stage or an index with no slot, such as 3 at pre-flop.
	 */
	private void updateSelectionHighlight(boolean ignoreAndUseDefaults) {
		if (selectionState != null && ignoreAndUseDefaults) {
			// take the next card to select from the cached state
			this.nextCardIndex = selectionState.getNextCardIndex();
		}

		if (Street.PRE_FLOP.equals(currentStage) && nextCardIndex == 1) {
			findViewById(R.id.selectYoursCard1).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectYoursCard1).setVisibility(View.INVISIBLE);
		}
		if (Street.PRE_FLOP.equals(currentStage) && nextCardIndex == 2) {
			findViewById(R.id.selectYoursCard2).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectYoursCard2).setVisibility(View.INVISIBLE);
		}
		if (Street.FLOP.equals(currentStage) && nextCardIndex == 1) {
			findViewById(R.id.selectBoardFlopCard1).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectBoardFlopCard1).setVisibility(View.INVISIBLE);
		}
		if (Street.FLOP.equals(currentStage) && nextCardIndex == 2) {
			findViewById(R.id.selectBoardFlopCard2).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectBoardFlopCard2).setVisibility(View.INVISIBLE);
		}
		if (Street.FLOP.equals(currentStage) && nextCardIndex == 3) {
			findViewById(R.id.selectBoardFlopCard3).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectBoardFlopCard3).setVisibility(View.INVISIBLE);
		}
		if (Street.TURN.equals(currentStage)) {
			findViewById(R.id.selectBoardTurnCard).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectBoardTurnCard).setVisibility(View.INVISIBLE);
		}
		if (Street.RIVER.equals(currentStage)) {
			findViewById(R.id.selectBoardRiverCard).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.selectBoardRiverCard).setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Relies on the slot having a tag. Empty slots get "-" in bindCardToButton and in selectSlot.
	 */
	private boolean isSlotEmpty(int cardButtonId) {
		Button cardSlot = (Button) findViewById(cardButtonId);
		return "-".equals(cardSlot.getTag().toString());
	}

	public static boolean hasEmptySlot(ChooseCard chooserState, Street stage) {
		return chooserState.hasEmptySlot(stage);
	}

	// true if at least one slot of the given stage is still empty
	private boolean hasEmptySlot(Street stage) {
		boolean hasEmpty = false;
		if (Street.PRE_FLOP.equals(stage)) {
			hasEmpty = isSlotEmpty(R.id.yoursCard1) || isSlotEmpty(R.id.yoursCard2);
		} else if (Street.FLOP.equals(stage)) {
			hasEmpty = isSlotEmpty(R.id.boardCard1) || isSlotEmpty(R.id.boardCard2) || isSlotEmpty(R.id.boardCard3);
		} else if (Street.TURN.equals(stage)) {
			hasEmpty = isSlotEmpty(R.id.boardCard4);
		} else if (Street.RIVER.equals(stage)) {
			hasEmpty = isSlotEmpty(R.id.boardCard5);
		}
		return hasEmpty;
	}

	/**
	 * Returns the first empty slot of the current stage, or the stored nextCardIndex when the
	 * stage is full. For example, at FLOP with board card 1 set and card 2 empty it returns 2;
	 * with all three set it returns the stored value. At TURN and RIVER it returns 1 while the
	 * slot is empty. The result is only returned, not stored. SHOW_DOWN throws, and a null stage
	 * makes the switch throw NullPointerException.
	 */
	public static int computeNextCardIndex(ChooseCard ctx) {
		int nextIndex = 1;
		switch (ctx.currentStage) {
			case PRE_FLOP:
				if (!ctx.isSlotEmpty(R.id.yoursCard1)) {
					if (ctx.isSlotEmpty(R.id.yoursCard2)) {
						nextIndex = 2;
					} else {
						nextIndex = ctx.nextCardIndex;
					}
				} else {
					nextIndex = 1;
				}
				break;
			case FLOP:
				// flop stage reached
				if (ctx.isSlotEmpty(R.id.boardCard1)) {
					nextIndex = 1;
				} else if (ctx.isSlotEmpty(R.id.boardCard2)) {
					nextIndex = 2;
				} else if (ctx.isSlotEmpty(R.id.boardCard3)) {
					nextIndex = 3;
				} else {
					nextIndex = ctx.nextCardIndex;
				}
				break;
			case TURN:
				// turn reached
				if (!ctx.isSlotEmpty(R.id.boardCard4)) {
					nextIndex = ctx.nextCardIndex;
				}
				break;
			case RIVER:
				// river reached
				if (!ctx.isSlotEmpty(R.id.boardCard5)) {
					nextIndex = ctx.nextCardIndex;
				}
				break;
			case SHOW_DOWN:
			default:
				throw new IllegalArgumentException("Got invalid stage " + ctx.currentStage);
		}
		return nextIndex;
	}

	/**
	 * Returns null for an empty slot; otherwise it parses the tag text, such as "Td".
	 */
	private Card cardAt(int cardButtonRId) {
		String fixedCardTagValue = ((Button) findViewById(cardButtonRId)).getTag().toString();
		return "-".equals(fixedCardTagValue) ? null : Card.parse(fixedCardTagValue);
	}

	/**
	 * Enables and restyles as active without checking whether the card is chosen. refreshButtons
	 * disables the chosen cards again afterwards.
	 */
	private void enableChosenButton(Button cardButton) {
		Card card = Card.parse(cardButton.getTag().toString());
		cardButton.setEnabled(true);
		buttonPainter.styleClubButton(cardButton, card.getSuit(), ButtonState.ACTIVE);
		buttonPainter.styleSpadesButton(cardButton, card.getSuit(), ButtonState.ACTIVE);
		buttonPainter.styleHeartsButton(cardButton, card.getSuit(), ButtonState.ACTIVE);
		buttonPainter.styleDiamondsButton(cardButton, card.getSuit(), ButtonState.ACTIVE);
	}

	public static void setNextCardIndex(ChooseCard ctx, int nextCardIndex) {
		ctx.nextCardIndex = nextCardIndex;
	}

	/**
	 * Throws NullPointerException when currentStage is null, as after selectSlot with an id that
	 * is not a slot.
	 */
	private boolean isAtTargetStage() {
		return this.currentStage.equals(this.targetStage);
	}

	/**
	 * Only the outcome of the validating build is used; the built hand is discarded.
	 */
	private boolean validateChosenCards(CalculationMode mode) {
		boolean somethingToStore = false;
		try {
			buildCardSet(Confirmation.YES);
			// valid set of cards ensures that we have something to store in any case
			somethingToStore = true;
		} catch (IllegalArgumentException e) {
			// we have at least one invalid card set - don't allow storing
			somethingToStore = false;
			// In IMMEDIATE mode a failure stays silent; in the other modes the exception message
			// is shown in an error dialog.
			if (!CalculationMode.IMMEDIATE.equals(mode)) {
				ErrorDialog errorDialog = new ErrorDialog("error_titleInvalidChosenCards", e.getMessage(), this);
				errorDialog.dialog.show();
			}
		}
		return somethingToStore;
	}

	// true if every slot of the given stage holds a card
	private boolean isStageComplete(Street stage) {
		boolean complete = true;
		// SHOW_DOWN falls to the default case and throws.
		switch (stage) {
			case PRE_FLOP:
				if (isSlotEmpty(R.id.yoursCard1) || isSlotEmpty(R.id.yoursCard2)) {
					complete = false;
				}
				break;
			case FLOP:
				if (isSlotEmpty(R.id.boardCard1) || isSlotEmpty(R.id.boardCard2) || isSlotEmpty(R.id.boardCard3)) {
					complete = false;
				}
				break;
			case TURN:
				if (isSlotEmpty(R.id.boardCard4)) {
					complete = false;
				}
				break;
			case RIVER:
				if (isSlotEmpty(R.id.boardCard5)) {
					complete = false;
				}
				break;
			default:
				throw new IllegalArgumentException("Got unexpected stage " + stage);
		}
		return complete;
	}

	// resource id of the slot selected by the current stage and next card index
	private int currentSlotId() {
		int slotId;
		switch (currentStage) {
			case PRE_FLOP:
				slotId = nextCardIndex == 1 ? R.id.yoursCard1 : R.id.yoursCard2;
				break;
			case FLOP:
				// Any flop index other than 1 or 2 maps to the third flop slot, and any pre-flop
				// index other than 1 maps to the second hole slot. For example, index 3 at
				// pre-flop gives yoursCard2.
				slotId = nextCardIndex == 1 ? R.id.boardCard1 : nextCardIndex == 2 ? R.id.boardCard2 : R.id.boardCard3;
				break;
			case TURN:
				slotId = R.id.boardCard4;
				break;
			case RIVER:
				slotId = R.id.boardCard5;
				break;
			default:
				throw new IllegalArgumentException("Got invalid stage " + currentStage);
		}
		return slotId;
	}

	@Override
	public void onClick(View v) {
		// not needed, each button has its own handler
	}

	/**
	 * Order matters here. Stage and index are taken from the snapshot before the title and
	 * highlight are drawn, and the slots are filled, recording chosen ids, before initSlot
	 * disables those cards in the grid.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_card);

		// recover cache if previously stored
		if (savedInstanceState != null && savedInstanceState.containsKey("CACHE")) {
			// A saved snapshot takes precedence over the intent extras, so a recreated activity
			// keeps its in-progress selection.
			this.selectionState = (SelectionState) savedInstanceState.getSerializable("CACHE");
			// Changes only the saved bundle; the intent extras still carry the hand they were
			// started with.
			savedInstanceState.putSerializable("CHOSEN_CARDS", null);
		}

		// prepare util entities
		final Bundle extras = getIntent().getExtras();
		// Initial capacity seven matches the seven slots.
		chosenCardIds = new ArrayList(7);
		gestureDetector = new GestureDetector(this);

		if (selectionState == null) {
			// fill from input request
			final Hand chosenCards = (Hand) extras.get("CHOSEN_CARDS");
			final int activeCard = extras.getInt("CURRENT_CARD");
			final Street limit = (Street) extras.get(Street.class.getName());
			final boolean immediateReturn = extras.getBoolean("IMMIDIATE_RETURN");
			selectionState = new SelectionState(chosenCards, activeCard, limit, immediateReturn);
		}
		currentStage = selectionState.getStage();
		// Target and current stage start equal, so isAtTargetStage holds until the selection moves
		// to another stage.
		targetStage = currentStage;
		nextCardIndex = selectionState.getNextCardIndex();

		// getInt yields 0 when the extra is missing.
		numberOfPlayers = extras.getInt("NUMBER_OF_PLAYERS");
		// Throws if the snapshot's stage and index have no title, such as SHOW_DOWN.
		updateTitle();
		emptyCardsSuit = (SuitFilter) extras.get("EMPTY_CARDS_SUIT");

		// show the indicator of the next card to select
		updateSelectionHighlight(true);

		final Hand cardSet = selectionState.getHand();
		// A snapshot without a hand shows an error dialog and ends with RESULT_CANCELED. The
		// return skips slot and grid setup, though the title and highlight are already drawn.
		if (cardSet == null) {
			new ErrorDialog("error_defaultTitle", "error_messageTransferRunIntoError", this).dialog.show();
			cancelAndFinish();
			return;
		}

		// add chosen cards display to ui
		showCardInSlot(R.id.yoursCard1, cardSet.getFirstHoleCard());
		showCardInSlot(R.id.yoursCard2, cardSet.getSecondHoleCard());
		showCardInSlot(R.id.boardCard1, cardSet.getFlopCard1());
		showCardInSlot(R.id.boardCard2, cardSet.getFlopCard2());
		showCardInSlot(R.id.boardCard3, cardSet.getFlopCard3());
		showCardInSlot(R.id.boardCard4, cardSet.getTurnCard());
		showCardInSlot(R.id.boardCard5, cardSet.getRiverCard());

		// Fixed for the life of this activity instance; nothing else in this class assigns it.
		submittable = selectionState.isImmediateReturn();

		// Each grid button gets cardSlotListener, and is disabled if its card already sits in a
		// slot.
		initSlot(R.id.Ac);
		initSlot(R.id.Kc);
		initSlot(R.id.Qc);
		initSlot(R.id.Jc);
		initSlot(R.id.Tc);
		initSlot(R.id._9c);
		initSlot(R.id._8c);
		initSlot(R.id._7c);
		initSlot(R.id._6c);
		initSlot(R.id._5c);
		initSlot(R.id._4c);
		initSlot(R.id._3c);
		initSlot(R.id._2c);

		initSlot(R.id.As);
		initSlot(R.id.Ks);
		initSlot(R.id.Qs);
		initSlot(R.id.Js);
		initSlot(R.id.Ts);
		initSlot(R.id._9s);
		initSlot(R.id._8s);
		initSlot(R.id._7s);
		initSlot(R.id._6s);
		initSlot(R.id._5s);
		initSlot(R.id._4s);
		initSlot(R.id._3s);
		initSlot(R.id._2s);

		initSlot(R.id.Ah);
		initSlot(R.id.Kh);
		initSlot(R.id.Qh);
		initSlot(R.id.Jh);
		initSlot(R.id.Th);
		initSlot(R.id._9h);
		initSlot(R.id._8h);
		initSlot(R.id._7h);
		initSlot(R.id._6h);
		initSlot(R.id._5h);
		initSlot(R.id._4h);
		initSlot(R.id._3h);
		initSlot(R.id._2h);

		initSlot(R.id.Ad);
		initSlot(R.id.Kd);
		initSlot(R.id.Qd);
		initSlot(R.id.Jd);
		initSlot(R.id.Td);
		initSlot(R.id._9d);
		initSlot(R.id._8d);
		initSlot(R.id._7d);
		initSlot(R.id._6d);
		initSlot(R.id._5d);
		initSlot(R.id._4d);
		initSlot(R.id._3d);
		initSlot(R.id._2d);

		Button okButton = (Button) findViewById(R.id.ok);
		okButton.setOnClickListener(okListener);

		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(backListener);
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	/**
	 * A submit fling moves more than 120 px to the right, at most 250 px vertically, with a
	 * horizontal speed above 200. For example, down at x=100 and up at x=300, with a y change of
	 * 40 and velocityX 900, submits; a leftward fling never does. Any exception is swallowed, and
	 * the method still returns false.
	 */
	@Override
	public boolean onFling(MotionEvent eventDown, MotionEvent eventUp, float velocityX, float velocityY) {
		try {
			final boolean verticalDrag = Math.abs(eventDown.getY() - eventUp.getY()) > 250;
			final boolean rightDrag = (eventUp.getX() - eventDown.getX()) > 120;
			final boolean dragSpeedFast = Math.abs(velocityX) > 200;
			if (!verticalDrag && rightDrag && dragSpeedFast) {
				Toast.makeText(this, "submit cards", Toast.LENGTH_SHORT).show();
				handleSubmit(CalculationMode.MANUAL);
			}

		} catch (Exception e) {
			// ignore this exception silently
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		// Saves whatever resetSelection or onCreate last built, not a fresh read of the slots.
		// onCreate reads it back under the same key.
		if (selectionState != null) {
			outState.putSerializable("CACHE", selectionState);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity are fed to the detector, which calls back into the
		// methods above.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Must run after the slots are filled, since disableIfChosen reads chosenCardIds.
	 */
	private void initSlot(int cardRId) {
		Button cardSlot = (Button) findViewById(cardRId);
		cardSlot.setOnClickListener(cardSlotListener);
		disableIfChosen(cardSlot);
	}

	private void removeChosenButton(Button clickedSelectionSlot) {
		// An empty slot is skipped because "-" is not card text.
		if (!"-".equals(clickedSelectionSlot.getTag().toString())) {
			// Boxing with Integer.valueOf selects List.remove(Object), which removes one matching
			// id. A plain int would remove by index instead.
			chosenCardIds.remove(Integer.valueOf(cardIdFor(clickedSelectionSlot.getTag().toString())));
		}
	}

	public static void updateTitle(ChooseCard ctx) {
		ctx.updateTitle();
	}

	/**
	 * Maps a clicked slot to its stage and index. Clicking the slot that is already selected
	 * empties it and re-enables its card. An unknown id leaves newStage null, so equals is false
	 * and the selection becomes null and -1.
	 */
	public static void selectSlot(ChooseCard cardChooserState, int slotId) {
		Street newStage = null;
		int newIndex = -1;
		if (slotId == R.id.yoursCard1) {
			newStage = Street.PRE_FLOP;
			newIndex = 1;
		} else if (slotId == R.id.yoursCard2) {
			newStage = Street.PRE_FLOP;
			newIndex = 2;
		} else if (slotId == R.id.boardCard1) {
			newStage = Street.FLOP;
			newIndex = 1;
		} else if (slotId == R.id.boardCard2) {
			newStage = Street.FLOP;
			newIndex = 2;
		} else if (slotId == R.id.boardCard3) {
			newStage = Street.FLOP;
			newIndex = 3;
		} else if (slotId == R.id.boardCard4) {
			newStage = Street.TURN;
			newIndex = 1;
		} else if (slotId == R.id.boardCard5) {
			newStage = Street.RIVER;
			newIndex = 1;
		}
		// An id that is not a slot leaves newStage null, so this comparison is false.
		final boolean replacingOldSelection = cardChooserState.currentStage.equals(newStage)
				&& cardChooserState.nextCardIndex == newIndex;
		if (replacingOldSelection) {
			final Button clickedSelectionSlot = (Button) cardChooserState.findViewById(slotId);
			// clicking the already selected slot clears it
			cardChooserState.removeChosenButton(clickedSelectionSlot);
			cardChooserState.setSlotBackground(clickedSelectionSlot);
			clickedSelectionSlot.setTag("-");
			clickedSelectionSlot.setText("");
			// Re-enables all 52 grid buttons and then disables only ids still in chosenCardIds, so
			// the freed card becomes pickable again.
			cardChooserState.refreshButtons();
		}

		// Stage and index are written in every case, so after clearing, the emptied slot stays
		// selected. Title and highlight are not redrawn here.
		cardChooserState.currentStage = newStage;
		cardChooserState.nextCardIndex = newIndex;
	}

	private void refreshButtons() {
		// Covers all 52 grid buttons, diamonds before hearts, before the chosen ones are disabled
		// again below.
		enableChosenButton((Button) findViewById(R.id.Ac));
		enableChosenButton((Button) findViewById(R.id.Kc));
		enableChosenButton((Button) findViewById(R.id.Qc));
		enableChosenButton((Button) findViewById(R.id.Jc));
		enableChosenButton((Button) findViewById(R.id.Tc));
		enableChosenButton((Button) findViewById(R.id._9c));
		enableChosenButton((Button) findViewById(R.id._8c));
		enableChosenButton((Button) findViewById(R.id._7c));
		enableChosenButton((Button) findViewById(R.id._6c));
		enableChosenButton((Button) findViewById(R.id._5c));
		enableChosenButton((Button) findViewById(R.id._4c));
		enableChosenButton((Button) findViewById(R.id._3c));
		enableChosenButton((Button) findViewById(R.id._2c));
		enableChosenButton((Button) findViewById(R.id.As));
		enableChosenButton((Button) findViewById(R.id.Ks));
		enableChosenButton((Button) findViewById(R.id.Qs));
		enableChosenButton((Button) findViewById(R.id.Js));
		enableChosenButton((Button) findViewById(R.id.Ts));
		enableChosenButton((Button) findViewById(R.id._9s));
		enableChosenButton((Button) findViewById(R.id._8s));
		enableChosenButton((Button) findViewById(R.id._7s));
		enableChosenButton((Button) findViewById(R.id._6s));
		enableChosenButton((Button) findViewById(R.id._5s));
		enableChosenButton((Button) findViewById(R.id._4s));
		enableChosenButton((Button) findViewById(R.id._3s));
		enableChosenButton((Button) findViewById(R.id._2s));
		enableChosenButton((Button) findViewById(R.id.Ad));
		enableChosenButton((Button) findViewById(R.id.Kd));
		enableChosenButton((Button) findViewById(R.id.Qd));
		enableChosenButton((Button) findViewById(R.id.Jd));
		enableChosenButton((Button) findViewById(R.id.Td));
		enableChosenButton((Button) findViewById(R.id._9d));
		enableChosenButton((Button) findViewById(R.id._8d));
		enableChosenButton((Button) findViewById(R.id._7d));
		enableChosenButton((Button) findViewById(R.id._6d));
		enableChosenButton((Button) findViewById(R.id._5d));
		enableChosenButton((Button) findViewById(R.id._4d));
		enableChosenButton((Button) findViewById(R.id._3d));
		enableChosenButton((Button) findViewById(R.id._2d));
		enableChosenButton((Button) findViewById(R.id.Ah));
		enableChosenButton((Button) findViewById(R.id.Kh));
		enableChosenButton((Button) findViewById(R.id.Qh));
		enableChosenButton((Button) findViewById(R.id.Jh));
		enableChosenButton((Button) findViewById(R.id.Th));
		enableChosenButton((Button) findViewById(R.id._9h));
		enableChosenButton((Button) findViewById(R.id._8h));
		enableChosenButton((Button) findViewById(R.id._7h));
		enableChosenButton((Button) findViewById(R.id._6h));
		enableChosenButton((Button) findViewById(R.id._5h));
		enableChosenButton((Button) findViewById(R.id._4h));
		enableChosenButton((Button) findViewById(R.id._3h));
		enableChosenButton((Button) findViewById(R.id._2h));

		// The raw list holds only Integer ids, since every add boxes an int, so this cast holds.
		for (Integer chosenCard : (List<Integer>) chosenCardIds) {
			disableIfChosen((Button) findViewById(chosenCard));
		}
	}

	private void setSlotBackground(Button button) {
		// A null suit makes the switch throw NullPointerException. Every constant listed here sets
		// a background.
		switch (emptyCardsSuit) {
			case GENERIC:
				button.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_deck_generic));
				break;
			case CLUBS:
				button.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_deck_clubs));
				break;
			case SPADES:
				button.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_deck_spades));
				break;
			case HEARTS:
				button.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_deck_hearts));
				break;
			case DIAMONDS:
				button.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_deck_diamonds));
				break;
		}
	}

	public static boolean canSubmit(ChooseCard ctx) {
		// When submittable is false, the checks below short-circuit and currentSlotId is never
		// reached. Otherwise currentSlotId runs and throws for SHOW_DOWN or a null stage.
		boolean canSubmit = ctx.submittable;

		// the currently selected slot must hold a card
		canSubmit = canSubmit && !ctx.isSlotEmpty(ctx.currentSlotId());

		// either the last card of the stage is reached or the target stage is filled completely
		canSubmit = canSubmit
				&& (ctx.nextCardIndex >= ctx.currentStage.getCardCount() || !ctx.hasEmptySlot(ctx.targetStage));

		// either still at the target stage or the target stage is filled completely
		canSubmit = canSubmit && (ctx.isAtTargetStage() || !ctx.hasEmptySlot(ctx.targetStage));

		return canSubmit;
	}

	private void updateTitle() {
		// Every valid pairing of stage and index has its own title string. A pre-flop index other
		// than 1 or 2, a flop index outside 1 to 3, and SHOW_DOWN all throw.
		switch (currentStage) {
			case PRE_FLOP:
				switch (nextCardIndex) {
					case 1:
						setTitle(getResources().getString(R.string.firstPrivateCardTitle));
						break;
					case 2:
						setTitle(getResources().getString(R.string.secondPrivateCardTitle));
						break;
					default:
						throw new IllegalArgumentException(
								"Got invalid stage and next card to select combination: stage = " + currentStage
										+ ", next card to select = " + nextCardIndex);
				}
				break;
			case FLOP:
				// flop stage reached, on at a time
				switch (nextCardIndex) {
					case 1:
						setTitle(getResources().getString(R.string.firstFlopCardTitle));
						break;
					case 2:
						setTitle(getResources().getString(R.string.secondFlopCardTitle));
						break;
					case 3:
						setTitle(getResources().getString(R.string.thirdFlopCardTitle));
						break;
					default:
						throw new IllegalArgumentException(
								"Got invalid stage and next card to select combination: stage = " + currentStage
										+ ", next card to select = " + nextCardIndex);
				}
				break;
			case TURN:
				// turn reached
				setTitle(getResources().getString(R.string.turnCardTitle));
				break;
			case RIVER:
				// river reached
				setTitle(getResources().getString(R.string.riverCardTitle));
				break;
			case SHOW_DOWN:
			default:
				throw new IllegalArgumentException("Got invalid stage " + currentStage);
		}
	}

	public static boolean isAtTargetStage(ChooseCard ctx) {
		return ctx.isAtTargetStage();
	}

	public static Street getStage(ChooseCard ctx) {
		return ctx.currentStage;
	}

	public static int getNextCardIndex(ChooseCard ctx) {
		return ctx.nextCardIndex;
	}

	/**
	 * Returns the immediate-return flag, not whether the chosen cards are valid.
	 */
	public static boolean isReady(ChooseCard ctx) {
		return ctx.submittable;
	}

	public static void cancelAndFinish(ChooseCard ctx) {
		ctx.cancelAndFinish();
	}

	public static void updateTargetStage(ChooseCard ctx) {
		// Does nothing while current and target stage agree. If the target is full and the current
		// stage has no card yet, the target follows to the current stage; it also follows when
		// both stages are full. For example, with target PRE_FLOP holding both hole cards and
		// current TURN with an empty turn slot, the target becomes TURN. A target with an empty
		// slot stays where it is.
		if (ctx.currentStage != ctx.targetStage) {
			if (ctx.isStageComplete(ctx.targetStage)) {
				// move the target to the current stage if that one is still completely empty
				boolean currentStageEmpty = true;
				switch (ctx.currentStage) {
					case PRE_FLOP:
						currentStageEmpty = ctx.isSlotEmpty(R.id.yoursCard1) && ctx.isSlotEmpty(R.id.yoursCard2);
						break;
					case FLOP:
						currentStageEmpty = ctx.isSlotEmpty(R.id.boardCard1) && ctx.isSlotEmpty(R.id.boardCard2)
								&& ctx.isSlotEmpty(R.id.boardCard3);
						break;
					case TURN:
						currentStageEmpty = ctx.isSlotEmpty(R.id.boardCard4);
						break;
					case RIVER:
						currentStageEmpty = ctx.isSlotEmpty(R.id.boardCard5);
						break;
					case SHOW_DOWN:
					default:
						throw new IllegalArgumentException("Got unexpected stage " + ctx.currentStage);
				}

				if (currentStageEmpty) {
					ctx.targetStage = ctx.currentStage;
				}
			}
			if (ctx.isStageComplete(ctx.targetStage) && ctx.isStageComplete(ctx.currentStage)) {
				ctx.targetStage = ctx.currentStage;
			}
		}
	}
	
	/**
	 * Moves the selection to the target stage's first empty slot. At TURN and RIVER the index is
	 * 1. At PRE_FLOP it is 2 once hole card 1 is set, and stays 2 even if both are set. At FLOP it
	 * is the first empty of the three, or 3 when all are full. The highlight and title are then
	 * redrawn.
	 */
	public static void advanceStage(ChooseCard ctx) {
		ctx.currentStage = ctx.targetStage;
		if (Street.TURN.equals(ctx.targetStage) || Street.RIVER.equals(ctx.targetStage)) {
			ctx.nextCardIndex = 1;
		} else if (Street.PRE_FLOP.equals(ctx.targetStage)) {
			if (ctx.isSlotEmpty(R.id.yoursCard1)) {
				ctx.nextCardIndex = 1;
			} else {
				ctx.nextCardIndex = 2;
			}
		} else if (Street.FLOP.equals(ctx.targetStage)) {
			if (ctx.isSlotEmpty(R.id.boardCard1)) {
				ctx.nextCardIndex = 1;
			} else if (ctx.isSlotEmpty(R.id.boardCard2)) {
				ctx.nextCardIndex = 2;
			} else {
				ctx.nextCardIndex = 3;
			}
		}
		ctx.updateSelectionHighlight(false);
		ctx.updateTitle();
	}

}
