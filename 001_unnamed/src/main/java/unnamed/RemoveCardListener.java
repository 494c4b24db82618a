/*
 * Handles a tap on an already filled card slot. It selects that slot, then updates the highlight,
 * the title and the target stage in that order.
 */
package unnamed;

import android.view.View;

import de.solrario.universepoker.oddscalculator.app.activities.ChooseCard;

public final class RemoveCardListener implements View.OnClickListener {

    private ChooseCard chooseCard;

    public RemoveCardListener(final ChooseCard parent) {
        this.chooseCard = parent;
    }

    @Override
    public final void onClick(final View v) {
        final int viewId = v.getId();
        // The slot is identified by the id of the tapped view.
        ChooseCard.selectSlot(chooseCard, viewId);
        ChooseCard.updateSelectionHighlight(chooseCard, false);
        ChooseCard.updateTitle(chooseCard);
        ChooseCard.updateTargetStage(chooseCard);
    }
}
