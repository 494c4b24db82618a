/*
 * Handles the clear button by cancelling the card chooser and finishing it, without recording any
 * card.
 */
package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.ChooseCard;

public final class ClearListener implements View.OnClickListener {

    private ChooseCard chooseCard;

    public ClearListener(final ChooseCard parent) {
        this.chooseCard = parent;
    }

    @Override
    public final void onClick(final View v) {
        ChooseCard.cancelAndFinish(chooseCard);
    }
}
