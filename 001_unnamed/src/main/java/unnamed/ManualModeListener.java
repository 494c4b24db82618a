/*
 * Handles the manual-mode button by submitting the current card choice with
 * CalculationMode.MANUAL.
 */
package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.ChooseCard;

public final class ManualModeListener implements View.OnClickListener {

    private ChooseCard chooseCard;

    public ManualModeListener(final ChooseCard parent) {
        this.chooseCard = parent;
    }

    @Override
    public final void onClick(final View v) {
        ChooseCard.handleSubmit(chooseCard, CalculationMode.MANUAL);
    }
}
