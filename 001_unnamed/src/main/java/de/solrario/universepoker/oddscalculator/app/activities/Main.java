package de.solrario.universepoker.oddscalculator.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.text.DecimalFormat;
import java.util.Random;

import unnamed.CardClickListener;
import unnamed.CalculateClickListener;
import unnamed.ResetClickListener;
import unnamed.ClearClickListener;
import unnamed.HideCheckedChangeListener;
import unnamed.ShopImageLongClickListener;
import unnamed.CardButtonStyler;
import unnamed.ButtonState;
import unnamed.OddsFormatter;
import unnamed.Hand;
import unnamed.HandBuilder;
import unnamed.CalculationRequest;
import unnamed.Confirmation;
import unnamed.SuitFilter;
import unnamed.ErrorDialog;
import unnamed.Card;
import unnamed.Street;
import unnamed.HandData;
import unnamed.HandProbabilities;
import unnamed.OddsCalculationTask;

public class Main extends Activity implements GestureDetector.OnGestureListener, View.OnClickListener {

	private static DecimalFormat percentFormat = new DecimalFormat("#0.0");
	
	private boolean busy;
	private OddsCalculationTask task;
	private CalculationRequest cache;
	private static Bundle extras = new Bundle();
	private GestureDetector gestureDetector;
	private SuitFilter deckType = SuitFilter.GENERIC;
	
	private View.OnClickListener cardClickListener = new CardClickListener(this);
	private View.OnClickListener submitListener = new CalculateClickListener(this);
	private View.OnClickListener newGameListener = new ResetClickListener(this);
	private View.OnClickListener helpListener = new ClearClickListener(this);
	private CompoundButton.OnCheckedChangeListener hideCheckListener = new HideCheckedChangeListener(this);
	private CardButtonStyler buttonStyler = new CardButtonStyler(this);
	
	/**
	 * Start the CardChooser for the given id
	 * @param viewId
	 */
	private void startCardChooser(int viewId) {
		Intent cardChooser = new Intent(this, ChooseCard.class);
		cardChooser.putExtras(extras);

		// The chooser draws empty slots with the same deck style as this screen, so both stay in
		// step.
		cardChooser.putExtra("EMPTY_CARDS_SUIT", deckType);
		cardChooser.putExtra(Street.class.getName(), stageForCard(viewId));
		int currentCard = 4;
		
		// Pre-flop goes to card 2 only when the second hole card was tapped while the first is
		// already set; a swipe (-1) always starts at card 1.
		switch(stageForCard(viewId)) {
			case PRE_FLOP:
				currentCard = ((viewId == R.id.yoursCard1 || isCardEmpty(R.id.yoursCard1) || viewId == -1) ? 
						1 : 2);
				break;
			case FLOP:
				// An unfilled flop always restarts at card 1, or card 2 if only the first is set,
				// whatever button was tapped; only a full flop honours the tapped position, and
				// the fallback 4 is never reached for flop ids.
				currentCard = (viewId == -1 || isCardEmpty(R.id.boardCard1)) ? 
						1 : isCardEmpty(R.id.boardCard2) ?
								2 : viewId == R.id.boardCard1 ?
										1 : viewId == R.id.boardCard2 ?
												2 : viewId == R.id.boardCard3 ?
														3 : 4;
				break;
			case TURN:
				currentCard = 4;
				break;
			case RIVER:
				currentCard = 5;
				break;
			default:
				throw new IllegalArgumentException("Got invalid id for card button: " + viewId);
				
		}
		cardChooser.putExtra("CURRENT_CARD", currentCard);
		
		// pass the current hand, including computed cards
		Hand currentHand = buildHand(Confirmation.NO);
		cardChooser.putExtra("CHOSEN_CARDS", currentHand);
		
		boolean getsImmediateReturn = false;
		if (viewId != -1) {
			if (viewId == R.id.yoursCard1 || viewId == R.id.yoursCard2) {
				// An immediate return is only asked for when both hole slots are empty and the
				// first is not a hidden computed card, so the chooser closes after filling just
				// this group.
				getsImmediateReturn = isCardEmpty(R.id.yoursCard1) && isCardEmpty(R.id.yoursCard2) && !isComputedCard(R.id.yoursCard1);
			} else if (viewId == R.id.boardCard1 || viewId == R.id.boardCard2 || viewId == R.id.boardCard3) {
				getsImmediateReturn = isCardEmpty(R.id.boardCard1) && isCardEmpty(R.id.boardCard2) && isCardEmpty(R.id.boardCard3);
			} else if (viewId == R.id.boardCard4 && isCardEmpty(R.id.boardCard4)) {
				getsImmediateReturn = true;
			} else if (viewId == R.id.boardCard5 && isCardEmpty(R.id.boardCard5)) {
				getsImmediateReturn = true;
			}
		}
		cardChooser.putExtra("IMMIDIATE_RETURN", getsImmediateReturn);
		cardChooser.putExtra("NUMBER_OF_PLAYERS", 2);
		startActivityForResult(cardChooser, 0);
	}
	
	/**
	 * Return the stage into which the card with the given id would
	 * belong. For viewId equal to -1 the current stage which is
	 * open for choose card is returned.
	 * @param viewId
	 * @return
	 */
	private Street stageForCard(int viewId) {
		Street street;
		switch(viewId){
			case R.id.yoursCard1:
			case R.id.yoursCard2:
				street = Street.PRE_FLOP;
				break;
			case R.id.boardCard1:
			case R.id.boardCard2:
			case R.id.boardCard3:
				street = Street.FLOP;
				break;
			case R.id.boardCard4:
				street = Street.TURN;
				break;
			case R.id.boardCard5:
				street = Street.RIVER;
				break;
			case -1:
				// Swipe detection picks the first street whose leading slot is empty; with every
				// slot filled it falls back to PRE_FLOP so the user can start over.
				street = isCardEmpty(R.id.yoursCard1) ? Street.PRE_FLOP :
					isCardEmpty(R.id.boardCard1) ? Street.FLOP :
						isCardEmpty(R.id.boardCard4) ? Street.TURN :
							isCardEmpty(R.id.boardCard5) ? Street.RIVER : Street.PRE_FLOP;
				break;
			default:
				throw new IllegalArgumentException("Got invalid id which is not a card button: " + viewId);
		}
		return street;
	}

	
	/**
	 * Build the hand from the card buttons. If the cards are invalid an
	 * error is shown together with the help and null is returned.
	 * @param confirm
	 * @return
	 */
	private Hand buildHand(Confirmation confirm) {
		// A hole card hidden by the hide toggle shows an empty button, so its value is taken from
		// the cache instead of the button tag.
		Card card1 = isComputedCard(R.id.yoursCard1) ? HandData.cardForViewId(cache,R.id.yoursCard1) : parseCardFromButton((Button)findViewById(R.id.yoursCard1));
		Card card2 = isComputedCard(R.id.yoursCard2) ? HandData.cardForViewId(cache,R.id.yoursCard2) : parseCardFromButton((Button) findViewById(R.id.yoursCard2));
		Card flop1 = parseCardFromButton((Button) findViewById(R.id.boardCard1));
		Card flop2 = parseCardFromButton((Button) findViewById(R.id.boardCard2));
		Card flop3 = parseCardFromButton((Button) findViewById(R.id.boardCard3));
		Card turn = parseCardFromButton((Button) findViewById(R.id.boardCard4));
		Card river = parseCardFromButton((Button) findViewById(R.id.boardCard5));
		
		Hand hand = null;
		try {
			HandBuilder builder = new HandBuilder(card1,card2,2).setFlop(flop1, flop2, flop3);
			builder.turnCard = turn;
			builder.riverCard = river;
			hand = builder.build(confirm);
		}catch(IllegalArgumentException e) {
			// An invalid hand shows the error and the help, and showHelp also marks the cache as
			// cancelled, so a failed build changes what initialize shows later.
			new ErrorDialog("error_defaultTitle",e.getMessage(), this).dialog.show();
			showHelp();
		}
		return hand;
	}

	/**
	 * Show the given card on one of the card buttons, or reset the
	 * button if there is no card.
	 * @param viewId
	 * @param selectedCard
	 */
	private void updateCardButton(int viewId, Card selectedCard) {
		Button button = (Button) findViewById(viewId);
		if (selectedCard == null) {
			resetCardButton(button);
		} else {
			// All four stylers are called with the suit; each is given the suit and the same
			// state, so one call per suit covers every card.
			buttonStyler.styleClubButton(button, selectedCard.getSuit(), ButtonState.ACTIVE);
			buttonStyler.styleSpadesButton(button, selectedCard.getSuit(), ButtonState.ACTIVE);
			buttonStyler.styleHeartsButton(button, selectedCard.getSuit(), ButtonState.ACTIVE);
			buttonStyler.styleDiamondsButton(button, selectedCard.getSuit(), ButtonState.ACTIVE);
			CardButtonStyler.bindCard(button, selectedCard);
		}
	}

	/**
	 * Reset the given card button to the unchosen and empty state
	 * @param button
	 */
	private void resetCardButton(Button button) {
		button.setBackgroundColor(getResources().getColor(R.color.button_black));
		button.setTextColor(getResources().getColor(R.color.button_black));
		button.setGravity(Gravity.CENTER_HORIZONTAL);
		button.setText("");
		// The tag "-" is the empty marker that isCardEmpty tests, so it must be set on every
		// reset.
		button.setTag("-");
		// A computed card is only reported when the button is empty, and an empty hole slot backed
		// by a cached card gets the hidden back instead of a deck back.
		if (isComputedCard(button.getId())) {
			button.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_hidden));
		} else {
			switch (deckType) {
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
	}

	/**
	 * A ProgressBar progress range from [0, 100]
	 * @param bar
	 * @param progress
	 */
	public static void showProgress(ProgressBar bar, double progress) {
		// Progress is a ratio from 0 to 1, scaled to the bar's 0 to 100 range; 0.456 becomes 45.
		bar.setProgress((int) (100 * progress));
	}

	/**
	 * Show the circumstance that we have no value
	 * @param textview
	 */
	private void showNoValue(TextView textview) {
		textview.setText("--%");
		textview.setTextColor(getResources().getColor(R.color.yellowGreen));
	}
	
	/**
	 * Set the probability for the given result
	 * @param textview
	 * @param probability
	 */
	public static void showPercent(TextView textview, double probability) {
		// Only an exact zero shows 0%; any positive ratio below 0.01 shows "< 1%" so tiny chances
		// are not printed as 0.0%, e.g. 0.237 shows " 23.7%".
		if (probability == 0.0) {
			textview.setText("   0%");
		} else if (probability < 0.01 ) {
			textview.setText(" < 1%");
		} else {
			textview.setText(" " + percentFormat.format(100 * probability) + "%");
		}
	}

	/**
	 * Cancel the running task, show the submit button and hide the progress.
	 *
	 */
	private void cancelComputation() {
		if (task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)) {
			task.cancel(true);
		}
		showView(R.id.submit);
		hideProgress();
	}

	/**
	 * Parse a card from a button.
	 * 
	 * @param button
	 * 
	 * @return the card in the button's tag, or null if it holds none
	 */
	private static Card parseCardFromButton(Button button) {
		Card result = null;
		try {
			// A tag that is not a card, such as the empty marker "-", makes parse throw and the
			// card is treated as absent.
			result = Card.parse(button.getTag().toString());
		} catch (IllegalArgumentException ex) {
					
		}
		return result;
	}

	/**
	 * Initialize the whole view from the cache and show the overlays if
	 * necessary.
	 */
	private void initialize() {
		// The static extras bundle is replaced on every initialize, so it holds nothing from the
		// previous game.
		extras = new Bundle();
		gestureDetector = new GestureDetector(this);

		{ // pick a random deck style
			Random random = new Random();
			// Weighted deck style: 60% generic, and 10% each for clubs, spades, hearts and
			// diamonds.
			double number = random.nextDouble();

			if (number < 0.6) {
				deckType = SuitFilter.GENERIC;
			} else if (number < 0.7) {
				deckType = SuitFilter.CLUBS;
			} else if (number < 0.8) {
				deckType = SuitFilter.SPADES;
			} else if (number < 0.9) {
				deckType = SuitFilter.HEARTS;
			} else {
				deckType = SuitFilter.DIAMONDS;
			}
		}

		// Buttons are bound before updateSubmitButton and updateHideToggle run, because both read
		// the empty marker set here.
		bindCardButton(R.id.yoursCard1);
		bindCardButton(R.id.yoursCard2);
		bindCardButton(R.id.boardCard1);
		bindCardButton(R.id.boardCard2);
		bindCardButton(R.id.boardCard3);
		bindCardButton(R.id.boardCard4);
		bindCardButton(R.id.boardCard5);

		((Button) findViewById(R.id.submit))
				.setOnClickListener(submitListener);
		updateSubmitButton();
		resetProgress();

		((Button) findViewById(R.id.newGame))
				.setOnClickListener(newGameListener);

		((Button) findViewById(R.id.help))
			.setOnClickListener(helpListener);
		
		ToggleButton hide = ((ToggleButton) findViewById(R.id.hide));
		hide.setOnCheckedChangeListener(hideCheckListener);
		updateHideToggle();
		// performClick both unchecks the toggle and fires its listener, so the hide mode is
		// cleared and its side effects run.
		if(hide.isChecked()) {
			hide.performClick();
		}

		// Verify we have a valid previous calculation
		if (cache != null && cache.getProbabilities() != null) {
			HandProbabilities handProbabilities = cache.getProbabilities();

			showPercent(((TextView) findViewById(R.id.highcardstatistic)),
					handProbabilities.getHighCardRatio());
			showPercent(((TextView) findViewById(R.id.pairstatistic)),
					handProbabilities.getPairRatio());
			showPercent(((TextView) findViewById(R.id.twopairstatistic)),
					handProbabilities.getTwoPairRatio());
			showPercent(((TextView) findViewById(R.id.tripsstatistic)),
					handProbabilities.getTripsRatio());
			showPercent(((TextView) findViewById(R.id.straightstatistic)),
					handProbabilities.getStraightRatio());
			showPercent(((TextView) findViewById(R.id.flushstatistic)),
					handProbabilities.getFlushRatio());
			showPercent(((TextView) findViewById(R.id.fullhousestatistic)),
					handProbabilities.getFullHouseRatio());
			showPercent(((TextView) findViewById(R.id.quadsstatistic)),
					handProbabilities.getQuadsRatio());
			showPercent(((TextView) findViewById(R.id.straightflushstatistic)),
					handProbabilities.getStraightFlushRatio());
			showPercent(((TextView) findViewById(R.id.royalflushstatistic)),
					handProbabilities.getRoyalFlushRatio());
			showPercent(((TextView) findViewById(R.id.winningstatistic)),
					handProbabilities.getWinningRatio());
			
			// show odds behind winning textview
			((TextView) findViewById(R.id.oddsstatistic)).setText(
					OddsFormatter.probabilityToOdds(handProbabilities
							.getWinningRatio()));
			
		} else {			
			hideView(R.id.resultcontainer);
			
			showNoValue(((TextView) findViewById(R.id.highcardstatistic)));
			showNoValue(((TextView) findViewById(R.id.pairstatistic)));
			showNoValue(((TextView) findViewById(R.id.twopairstatistic)));
			showNoValue(((TextView) findViewById(R.id.tripsstatistic)));
			showNoValue(((TextView) findViewById(R.id.straightstatistic)));
			showNoValue(((TextView) findViewById(R.id.flushstatistic)));
			showNoValue(((TextView) findViewById(R.id.fullhousestatistic)));
			showNoValue(((TextView) findViewById(R.id.quadsstatistic)));
			showNoValue(((TextView) findViewById(R.id.straightflushstatistic)));
			showNoValue(((TextView) findViewById(R.id.royalflushstatistic)));
			showNoValue(((TextView) findViewById(R.id.winningstatistic)));
			showNoValue(((TextView) findViewById(R.id.oddsstatistic)));
		}

		resetProgress();
		// Help is shown when there is no cache, it was cancelled, or it is neither finished nor
		// running; otherwise the result or shop state is kept.
		if(cache == null || cache.isCancelled() || (!cache.isFinished() && !cache.isRunning())){			
			showHelp(); 
		}else{
			hideView(R.id.helpcontainer);
		}
		
		// see if we should show shop image
		ImageView image = (ImageView) findViewById(R.id.shopimage);
		image.setOnLongClickListener(new ShopImageLongClickListener(this));
		if(cache != null && cache.isFinished()) {
			showShop(false);
		} else {
			hideView(R.id.shopcontainer);
		}
	}
	
	/**
	 * Initialize button
	 * @param viewId
	 */
	private void bindCardButton(int viewId) {
		((Button)findViewById(viewId)).setOnClickListener(cardClickListener);
		if(cache != null && cache.getHand() != null) {
			updateCardButton(viewId, HandData.cardForViewId(cache,viewId));
		} else {
			updateCardButton(viewId, null);			
		}
	}

	/**
	 * Show the shop, with a new random image if newImage is set.
	 */
	private void showShop(boolean newImage){
		hideView(R.id.helpcontainer);
		hideView(R.id.resultcontainer);
		showView(R.id.shopcontainer);
				
		ImageView iv = (ImageView) findViewById(R.id.shopimage);
		if(newImage) {
			Random r = new Random();
			// nextInt(11) yields 0 to 10, one case per image; the default branch is never reached.
			switch(r.nextInt(11)){
			case 0: iv.setImageResource(R.drawable.shop_cards_speak); break;
			case 1: iv.setImageResource(R.drawable.shop_dream_big); break;
			case 2: iv.setImageResource(R.drawable.shop_fakh); break;
			case 3: iv.setImageResource(R.drawable.shop_no_rasism); break;
			case 4: iv.setImageResource(R.drawable.shop_pocket_rocket); break;
			case 5: iv.setImageResource(R.drawable.shop_poker_faces); break;
			case 6: iv.setImageResource(R.drawable.shop_poker_manual); break;
			case 7: iv.setImageResource(R.drawable.shop_poker_shark); break;
			case 8: iv.setImageResource(R.drawable.shop_pokerhontas); break;
			case 9: iv.setImageResource(R.drawable.shop_royal_flush); break;
			case 10: iv.setImageResource(R.drawable.shop_sweet_money); break;
			default: iv.setImageResource(R.drawable.shop_fakh);
			}
		}
		showView(R.id.shopimage);
		
		// mark as finished
		if(cache != null){
			// Showing the shop records the finished state in the cache so initialize restores the
			// shop after recreation.
			cache.setFinished();
		}
	}

	/**
	 * Show the result if there is one.
	 */
	public static void showResult(Main mainActivity) {
		if(mainActivity.cache != null && mainActivity.cache.getProbabilities() != null) {
			mainActivity.hideView(R.id.helpcontainer);
			mainActivity.hideView(R.id.shopcontainer);
			mainActivity.showView(R.id.resultcontainer);
			// This second null check cannot fail, since the outer condition already required a
			// cache.
			if(mainActivity.cache != null) {
				mainActivity.cache.setRunning();
			}
		}
	}
	
	private void updateHideToggle() {
		if (isCardEmpty(R.id.yoursCard1) && isCardEmpty(R.id.yoursCard2)) {
			hideView(R.id.hide);
		} else { 
			showView(R.id.hide);
		}
	}
	
	public static void uncheckHide(Main main) {
		ToggleButton hideToggle = ((ToggleButton) main.findViewById(R.id.hide));
		if(hideToggle.isChecked()) {
			hideToggle.performClick();
		}
	}
	
	private boolean isComputedCard(int viewId) {
		boolean isComputedCard = false;
		if(viewId == R.id.yoursCard1 || viewId == R.id.yoursCard2) {
			if(cache != null && cache.getHand() != null) {
				if(viewId == R.id.yoursCard1) {
					// A hole card counts as computed only when the cached hand has it while its
					// button shows empty, which is the state hide mode leaves.
					isComputedCard =  cache.getHand().getFirstHoleCard() != null && isCardEmpty(viewId);
				} else {
					isComputedCard = cache.getHand().getSecondHoleCard() != null && isCardEmpty(viewId);					
				}
			}
		}
		return isComputedCard;
	}
	
	private void updateSubmitButton() {
		// enable and disable submit button
		if(isCardEmpty(R.id.yoursCard1) && isCardEmpty(R.id.yoursCard2)) {
			Button submit = ((Button) findViewById(R.id.submit));
			submit.setEnabled(false);
			submit.setBackgroundColor(getResources().getColor(R.color.inactiveBlack));
			submit.setTextColor(getResources().getColor(R.color.inactiveBlack));
			submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_inactive));
		} else {
			Button submit = ((Button) findViewById(R.id.submit));
			submit.setEnabled(true);
			submit.setBackgroundColor(getResources().getColor(R.color.black));
			submit.setTextColor(getResources().getColor(R.color.black));
			submit.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_orange));
		}
	}

	/**
	 * Remove an item from view
	 * 
	 * @param viewId
	 */
	private void hideView(int viewId) {
		findViewById(viewId).setVisibility(View.INVISIBLE);
	}

	/**
	 * Reset the game by finishing the current computation and clearing
	 * the data display and resetting the hand.
	 */
	public static void restart(Main main) {
		// A finished empty request makes initialize clear every card and skip the help overlay
		// before the shop is shown.
		main.cache = new CalculationRequest(null, null);
		main.cache.setFinished();
		main.cancelComputation();
		main.initialize();
		main.showShop(true);
	}

	/**
	 * Pass through method.
	 * 
	 * @param main
	 * @return
	 */
	public static CalculationRequest getCache(Main main) {
		return main.cache;
	}

	/**
	 * Clear the progress bar.
	 * 
	 */
	private void resetProgress() {
		ProgressBar progress = (ProgressBar) findViewById(R.id.progressbar);
		progress.setMax(100);
		progress.setProgress(0);
		hideProgress();
	}

	/**
	 * Show an view in the main container.
	 * 
	 * @param viewId
	 */
	private void showView(int viewId) {
		findViewById(viewId).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Reset both of your card buttons
	 * 
	 */
	private void resetYourCards() {
		resetCardButton((Button) findViewById(R.id.yoursCard1));
		resetCardButton((Button) findViewById(R.id.yoursCard2));
	}

	/**
	 * Hide the shop view.
	 * 
	 * @param main
	 */
	public static void hideShop(Main main) {
		main.hideView(R.id.shopcontainer);
	}

	/**
	 * Check of a card in the given view is empty
	 * 
	 * @param viewId
	 * @return
	 */
	private boolean isCardEmpty(int viewId) {
		return "-".equals(((Button) findViewById(viewId)).getTag());
	}
	
	/**
	 * Ensure this is no longer shown
	 * 
	 */
	private void hideProgress() {
		hideView(R.id.progressbar);
		hideView(R.id.progressbarlabel);
	}

	/**
	 * hide the result containing view
	 * 
	 * @param main
	 */
	public static void hideResult(Main main) {
		main.hideView(R.id.resultcontainer);
	}

	/**
	 * Show help overlay.
	 * 
	 * This also marks the cache as cancelled!
	 */
	private void showHelp() {
		hideView(R.id.shopcontainer);
		hideView(R.id.resultcontainer);
		showView(R.id.helpcontainer);
		if(cache != null){
			cache.setCancelled();
		}
	}

	/**
	 * Show help overlay.
	 * 
	 * @param main
	 */
	public static void showHelpFor(Main main) {	
		main.showHelp();
	}

	/**
	 * Hide help view.
	 * 
	 * @param main
	 */
	public static void hideHelp(Main main) {
		main.hideView(R.id.helpcontainer);
	}

	public static void resetYourCardsFor(Main main) {
		main.resetYourCards();
	}
	
	/**
	 * Restore the cards in the view from card cache
	 * @param main
	 */
	public static void restoreCards(Main main) {
		main.updateCardButton(R.id.yoursCard1, HandData.cardForViewId(main.cache,R.id.yoursCard1));
		main.updateCardButton(R.id.yoursCard2, HandData.cardForViewId(main.cache,R.id.yoursCard2));
	}

	/**
	 * Check for completed results.
	 * @param main
	 * @return
	 */
	public static boolean hasOdds(Main main) {
		return main.cache != null && main.cache.getProbabilities() != null;
	}
	
	/**
	 * Set the cache and do nothing else.
	 * @param calculationRequest
	 */
	public final void setCache(CalculationRequest calculationRequest) {
		this.cache = calculationRequest;
	}

	public final boolean isBusy() {
		return busy;
	}

	/**
	 * Take over the cards chosen in the card chooser.
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		if (requestCode == 0 && resultCode == RESULT_OK) {
			// The hand returned by the chooser replaces the cache, but the old cache state may
			// first open the help overlay.
			Hand hand = (Hand) data.getExtras().get("CHOSEN_CARDS");
			CalculationRequest nextCache = new CalculationRequest(hand, null);
			
			if(cache != null) {
				if(cache.isFinished()){
					cache.setFinished();
				} else if(cache.isRunning()) {
					cache.setRunning();
				} else {					
					showHelp();
				}
			}			
			cache = nextCache;
			
			updateCardButton(R.id.yoursCard1, hand.getFirstHoleCard());
			updateCardButton(R.id.yoursCard2, hand.getSecondHoleCard());
			updateCardButton(R.id.boardCard1, hand.getFlopCard1());
			updateCardButton(R.id.boardCard2, hand.getFlopCard2());
			updateCardButton(R.id.boardCard3, hand.getFlopCard3());
			updateCardButton(R.id.boardCard4, hand.getTurnCard());
			updateCardButton(R.id.boardCard5, hand.getRiverCard());			
			
			hideView(R.id.resultcontainer);
			
			showShop(false);
			updateHideToggle();
			updateSubmitButton();
			ToggleButton toggle = ((ToggleButton) findViewById(R.id.hide));			
			// In hide mode the hole cards are blanked right after being drawn; the chosen values
			// stay in the cache and are read back via isComputedCard.
			if(toggle.isChecked()) {
				resetYourCards();
			}
		}
	}

	@Override
	public void onClick(View button) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A saved request survives rotation and restore; otherwise a fresh empty request is used
		// so cache is never null after onCreate.
		if (savedInstanceState != null && savedInstanceState.containsKey("CACHE")) {
			cache = (CalculationRequest) savedInstanceState.getSerializable("CACHE");
		} else {
			cache = new CalculationRequest(null, null);
		}
		setContentView(R.layout.main);
		initialize();
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2,
			float velocityX, float velocityY) {
		try {
			// right to left swipe
			if (Math.abs(event1.getY() - event2.getY()) > 250) {
				return false;
			} else if (event1.getX() - event2.getX() > 120
					&& Math.abs(velocityX) > 200) {
				Toast.makeText(this, "Choose cards",
						Toast.LENGTH_SHORT).show();
				startCardChooser(-1 /* auto detect */);
			}
		} catch (Exception e) {
			// nothing
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return gestureDetector.onTouchEvent(ev);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The request must be Serializable to be stored here and read back in onCreate.
		outState.putSerializable("CACHE", cache);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * A pass through method for buildHand
	 * @param main
	 * @param confirmation 
	 * @return
	 */
	public static Hand buildHandFor(Main main, Confirmation confirmation) {
		return main.buildHand(confirmation);
	}

	/**
	 * A pass through method to set the task, so it can be cancelled later.
	 * @param main
	 */
	public static void setTask(Main main, OddsCalculationTask task) {
		main.task = task;
	}

	/**
	 * Cancel the computation and force a reset on the display.
	 * @param main
	 */
	public static void cancelComputationFor(Main main) {
		main.cancelComputation();
	}

	/**
	 * Return the current task
	 * @param main
	 * @return
	 */
	public static OddsCalculationTask getTask(Main main) {
		return main.task;
	}

	public static void setBusy(Main main, boolean lock) {
		main.busy = lock;
	}

	/**
	 * A pass through method for the card chooser idea.
	 * @param main
	 * @param viewId
	 */
	public static void startCardChooserFor(Main main, int viewId) {
		main.startCardChooser(viewId);
	}

	/**
	 * A pass through method to allow refresh the shop.
	 * @param main
	 * @param refreshAll not used, the shop image is kept
	 */
	public static void refreshShop(Main main, boolean refreshAll) {
		main.showShop(false);
	}
}
