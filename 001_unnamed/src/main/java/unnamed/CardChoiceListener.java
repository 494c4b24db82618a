/*
 * Handles a tap on a card button in the card chooser: records the card, refreshes the screen
 * state, then either submits immediately or moves on to the next stage.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import de.solrario.universepoker.oddscalculator.app.activities.ChooseCard;

public final class CardChoiceListener implements View.OnClickListener {

    private ChooseCard chooseCard;

    public CardChoiceListener(final ChooseCard parent) {
        this.chooseCard = parent;
    }

    @Override
    public final void onClick(final View v) {

        // Called before the chosen cards change.
        ChooseCard.clearCache(chooseCard, null);

        final int viewId = v.getId();
        // The button is looked up again by the clicked view's id in the activity.
        final Button clickedButton = (Button) chooseCard.findViewById(viewId);

        ChooseCard.addChosenCard(chooseCard, viewId);
        ChooseCard.replaceCardAndPause(chooseCard, clickedButton);
        ChooseCard.refreshButtons(chooseCard);

        // Computed only after the new card is added and the buttons are refreshed, so the result
        // already accounts for this click.
        ChooseCard.setNextCardIndex(chooseCard, ChooseCard.computeNextCardIndex(chooseCard));

        ChooseCard.updateSelectionHighlight(chooseCard, false);
        ChooseCard.updateTitle(chooseCard);

        if (ChooseCard.canSubmit(chooseCard)) {
            // An immediate submit takes priority over any stage change.
            ChooseCard.handleSubmit(chooseCard, CalculationMode.IMMEDIATE);
        }
        else if (!ChooseCard.isAtTargetStage(chooseCard)) {
            // Moves to the next stage only once the current stage has no empty slot left.
            if (!ChooseCard.hasEmptySlot(chooseCard, ChooseCard.getStage(chooseCard))) {
                ChooseCard.advanceStage(chooseCard);
            }
        }

        // Reads the stage after a possible advance, so the selection is reset for the stage now
        // shown.
        ChooseCard.resetSelection(chooseCard, ChooseCard.getNextCardIndex(chooseCard), ChooseCard.getStage(chooseCard), ChooseCard.isReady(chooseCard));
    }
}
