/*
 * Runs an odds calculation for the Main activity and shows live and final results. onPreExecute
 * hides the submit button and shows the progress views. doInBackground starts a CalculationThread,
 * then polls it every half second and publishes progress. onProgressUpdate reads partial results
 * from the shared resultHolder. onPostExecute shows the final figures, stores them in the
 * activity's cache or shows an error dialog, and brings back the submit button. Cancelling the
 * task interrupts the worker thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

import de.solrario.universepoker.oddscalculator.app.activities.Main;
import de.solrario.universepoker.oddscalculator.app.activities.R;

public final class OddsCalculationTask extends AsyncTask {

    private Main activity;
    /**
     * An empty string means no error; CalculationThread sets it from its own thread when its run
     * fails.
     */
    String errorMessage;
    /**
     * Written by the worker thread and read here on each progress update and at the end.
     */
    ResultHolder resultHolder;
    /**
     * Set in calculate before the worker starts, because the worker reads it at the beginning of
     * run.
     */
    Hand situation;

    private CalculationThread calculationThread;

    private TextView highCardLabel;
    private TextView pairLabel;
    private TextView twoPairLabel;
    private TextView tripsLabel;
    private TextView straightLabel;
    private TextView flushLabel;
    private TextView fullHouseLabel;
    private TextView quadsLabel;
    private TextView straightFlushLabel;
    private TextView royalFlushLabel;
    private ProgressBar progressBar;
    private TextView progressBarLabel;
    private TextView winningLabel;
    private TextView oddsLabel;
    private RelativeLayout resultContainer;
    private RelativeLayout helpContainer;
    private RelativeLayout shopContainer;

    /**
     * The views are looked up once here, so the task must be created after the activity's layout
     * containing them is in place; otherwise findViewById returns null.
     */
    public OddsCalculationTask(final Main parent) {
        activity = parent;
        errorMessage = "";

        resultHolder = new ResultHolder();

        highCardLabel = (TextView) activity.findViewById(R.id.highcardstatistic);
        pairLabel = (TextView) activity.findViewById(R.id.pairstatistic);
        twoPairLabel = (TextView) activity.findViewById(R.id.twopairstatistic);
        tripsLabel = (TextView) activity.findViewById(R.id.tripsstatistic);
        straightLabel = (TextView) activity.findViewById(R.id.straightstatistic);
        flushLabel = (TextView) activity.findViewById(R.id.flushstatistic);
        fullHouseLabel = (TextView) activity.findViewById(R.id.fullhousestatistic);
        quadsLabel = (TextView) activity.findViewById(R.id.quadsstatistic);
        straightFlushLabel = (TextView) activity.findViewById(R.id.straightflushstatistic);
        royalFlushLabel = (TextView) activity.findViewById(R.id.royalflushstatistic);
        progressBar = (ProgressBar) activity.findViewById(R.id.progressbar);
        progressBarLabel = (TextView) activity.findViewById(R.id.progressbarlabel);
        winningLabel = (TextView) activity.findViewById(R.id.winningstatistic);
        oddsLabel = (TextView) activity.findViewById(R.id.oddsstatistic);
        resultContainer = (RelativeLayout) activity.findViewById(R.id.resultcontainer);
        helpContainer = (RelativeLayout) activity.findViewById(R.id.helpcontainer);
        shopContainer = (RelativeLayout) activity.findViewById(R.id.shopcontainer);
    }

    private HandProbabilities calculate(final Hand... theSituation) {

        // No situation means no thread is started, and onPostExecute gets null and shows this
        // message.
        if (theSituation == null || theSituation.length == 0) {
            errorMessage = "error_messageNoCardsChosenForCalculation";
            return null;
        }

        // Only the first situation passed to execute is calculated.
        this.situation = theSituation[0];

        this.calculationThread = new CalculationThread(this);
        this.calculationThread.start();

        double progressNumber = 0.0;

        // Exits when the worker finishes, when the task is cancelled, or when the sleep is
        // interrupted.
        while (!isCancelled() && this.calculationThread.isAlive()) {
            try {
                Thread.sleep(500L);
            } catch (final InterruptedException e) {
                break;
            }
            // The published counter is not read by onProgressUpdate, which takes progress from the
            // result holder instead; each call only triggers a UI refresh.
            publishProgress(progressNumber);
            progressNumber++;
        }

        // After a cancel or an interrupt this can return a partial result from the still-running
        // worker.
        return this.calculationThread.getResult();

    }

    private void showResultContainer() {
        helpContainer.setVisibility(View.INVISIBLE);
        shopContainer.setVisibility(View.INVISIBLE);
        resultContainer.setVisibility(View.VISIBLE);
    }

    private void displayResult(final HandProbabilities probabilities, final double theProgress) {

        Main.showPercent(highCardLabel, probabilities.getHighCardRatio());
        Main.showPercent(pairLabel, probabilities.getPairRatio());
        Main.showPercent(twoPairLabel, probabilities.getTwoPairRatio());
        Main.showPercent(tripsLabel, probabilities.getTripsRatio());
        Main.showPercent(straightLabel, probabilities.getStraightRatio());
        Main.showPercent(flushLabel, probabilities.getFlushRatio());
        Main.showPercent(fullHouseLabel, probabilities.getFullHouseRatio());
        Main.showPercent(quadsLabel, probabilities.getQuadsRatio());
        Main.showPercent(straightFlushLabel, probabilities.getStraightFlushRatio());
        Main.showPercent(royalFlushLabel, probabilities.getRoyalFlushRatio());
        Main.showProgress(progressBar, theProgress);
        Main.showPercent(winningLabel, probabilities.getWinningRatio());
        // The odds text is derived from the same winning ratio as the percentage label above it.
        oddsLabel.setText(OddsFormatter.probabilityToOdds(probabilities.getWinningRatio()));
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBarLabel.setVisibility(View.VISIBLE);
    }

    @Override
    protected final Object doInBackground(final Object... theObjects) {
        // Copies the untyped arguments into a Hand array; an argument that is not a Hand makes the
        // copy throw ArrayStoreException.
        return calculate(Arrays.copyOf(theObjects, theObjects.length, Hand[].class));
    }

    @Override
    protected final void onCancelled() {
        // Only a started and still-running worker is interrupted.
        if (this.calculationThread != null && this.calculationThread.isAlive()) {
            this.calculationThread.interrupt();
        }
    }

    @Override
    protected final void onPostExecute(final Object theObject) {

        final HandProbabilities probabilities = (HandProbabilities) theObject;

        ErrorDialog errorDialog = null;

        // Either a null result or an error message from the worker leads to the error path.
        if (probabilities == null || !"".equals(errorMessage)) {
            // Error dialog should be shown AFTER everything else is finished
            errorDialog = new ErrorDialog("error_titleCouldNotCalculate", errorMessage, activity);
        }
        else {
            // The final display forces the progress bar to 1.0 whatever the worker last reported.
            displayResult(probabilities, 1.0);

            // The result container is only brought forward when the activity is not busy, both
            // here and on progress updates.
            if (!activity.isBusy()) {
                showResultContainer();
            }

            // Pairs the calculated situation with its result before storing it in the activity's
            // cache.
            final CalculationRequest requestInProgress = new CalculationRequest(situation, probabilities);
            requestInProgress.setRunning();
            activity.setCache(requestInProgress);
        }

        // Runs on both the success and the error path.
        progressBarLabel.setText(activity.getString(R.string.calculationfinished));

        activity.findViewById(R.id.submit).setVisibility(View.VISIBLE);

        // Shown last so the views above are already updated when the dialog appears.
        if (errorDialog != null) {
            errorDialog.dialog.show();
        }
    }

    @Override
    protected final void onPreExecute() {
        // Hidden for the duration of the calculation; onPostExecute makes it visible again.
        activity.findViewById(R.id.submit).setVisibility(View.INVISIBLE);
        Main.showProgress(progressBar, 0.0);
        progressBarLabel.setText(activity.getString(R.string.calculating));
        showProgress();
    }

    @Override
    protected final void onProgressUpdate(final Object... theObjects) {

        showProgress();

        if (!activity.isBusy()) {
            showResultContainer();
        }

        // May still be null early in the run, in which case only the progress views are shown.
        final HandProbabilities probabilities = this.resultHolder.getProbabilities();
        final double progress = this.resultHolder.state.progress;

        if (probabilities != null) {
            displayResult(probabilities, progress);
        }
    }
}
