package unnamed;

import android.app.Activity;
import android.widget.Button;

import de.solrario.universepoker.oddscalculator.app.activities.R;

/**
 * Applies card text and suit-specific colors and drawables to card buttons. Each style method
 * changes the button only when the suit matches.
 */
public final class CardButtonStyler {

	private Activity activity;

	public CardButtonStyler(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Populates the given button with the text that corresponds to the
	 * given card.
	 *
	 * @param button The button that is to be updated.
	 * @param card   The card that the button represents.
	 */
	public final static void bindCard(Button button, Card card) {

		// Ten is written as "10" instead of its rank symbol.
		if (Rank.TEN.equals(card.getRank())) {
			button.setText("10");
		} else {
			button.setText(card.getRank().getSymbol());
		}
		// The tag holds the card's text form, so the card can be read back from the button later.
		button.setTag(card.asText());
	}

	/**
	 * Sets the colors of the given button to active or inactive clubs colors, depending on the given information.
	 *
	 * @param button The button that is to be updated.
	 * @param suit   The suit the button represents; only clubs are styled.
	 * @param state  Whether we want the active or inactive colors.
	 */
	public final void styleClubButton(Button button, Suit suit, ButtonState state) {

		// Active uses black colors with the clubs drawable. Inactive uses the dimmed black
		// variant.
		if (Suit.CLUBS.equals(suit)) {
			if (ButtonState.ACTIVE.equals(state)) {
				button.setBackgroundColor(activity.getResources().getColor(R.color.button_black));
				button.setTextColor(activity.getResources().getColor(R.color.button_black));
				// The drawable is set last and replaces the background color set above.
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_clubs));
			} else {
				button.setBackgroundColor(activity.getResources().getColor(R.color.inactiveBlack));
				button.setTextColor(activity.getResources().getColor(R.color.inactiveBlack));
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_clubs_inactive));
			}
		}
	}

	/**
	 * Sets the colors of the given button to active or inactive spades colors, depending on the given information.
	 *
	 * @param button The button that is to be updated.
	 * @param suit   The suit the button represents; only spades are styled.
	 * @param state  Whether we want the active or inactive colors.
	 */
	public final void styleSpadesButton(Button button, Suit suit, ButtonState state) {

		if (Suit.SPADES.equals(suit)) {
			if (ButtonState.ACTIVE.equals(state)) {
				button.setBackgroundColor(activity.getResources().getColor(R.color.button_black));
				button.setTextColor(activity.getResources().getColor(R.color.button_black));
				// The drawable is set last and replaces the background color set above.
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_spades));
			} else {
				button.setBackgroundColor(activity.getResources().getColor(R.color.inactiveBlack));
				button.setTextColor(activity.getResources().getColor(R.color.inactiveBlack));
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_spades_inactive));
			}
		}
	}

	/**
	 * Sets the colors of the given button to active or inactive hearts colors, depending on the given information.
	 *
	 * @param button The button that is to be updated.
	 * @param suit   The suit the button represents; only hearts are styled.
	 * @param state  Whether we want the active or inactive colors.
	 */
	public final void styleHeartsButton(Button button, Suit suit, ButtonState state) {

		if (Suit.HEARTS.equals(suit)) {
			if (ButtonState.ACTIVE.equals(state)) {
				button.setBackgroundColor(activity.getResources().getColor(R.color.button_red));
				button.setTextColor(activity.getResources().getColor(R.color.button_red));
				// The drawable is set last and replaces the background color set above.
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_hearts));
			} else {
				button.setBackgroundColor(activity.getResources().getColor(R.color.inactiveRed));
				button.setTextColor(activity.getResources().getColor(R.color.inactiveRed));
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_hearts_inactive));
			}
		}
	}

	/**
	 * Sets the colors of the given button to active or inactive diamonds colors, depending on the given information.
	 *
	 * @param button The button that is to be updated.
	 * @param suit   The suit the button represents; only diamonds are styled.
	 * @param state  Whether we want the active or inactive colors.
	 */
	public final void styleDiamondsButton(Button button, Suit suit, ButtonState state) {

		if (Suit.DIAMONDS.equals(suit)) {
			if (ButtonState.ACTIVE.equals(state)) {
				button.setBackgroundColor(activity.getResources().getColor(R.color.button_red));
				button.setTextColor(activity.getResources().getColor(R.color.button_red));
				// The drawable is set last and replaces the background color set above.
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_diamonds));
			} else {
				button.setBackgroundColor(activity.getResources().getColor(R.color.inactiveRed));
				button.setTextColor(activity.getResources().getColor(R.color.inactiveRed));
				button.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.card_diamonds_inactive));
			}
		}
	}
}
