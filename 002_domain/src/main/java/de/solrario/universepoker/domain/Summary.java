/*
 * Records a player's outcome as a profit amount, a Result and a Stage. It starts at 0.0 profit
 * with both enums UNDEFINED. modifyProfit adds to the profit while setProfit replaces it. equals
 * and hashCode both use all three fields.
 */
package de.solrario.universepoker.domain;

import de.solrario.universepoker.domain.constants.common.Stage;
import de.solrario.universepoker.domain.parser.Result;

import java.io.Serializable;

public class Summary implements Serializable {

    private double profit;
    private Result result;
    private Stage stage;

    public Summary() {
        this.result = Result.UNDEFINED;
        this.stage = Stage.UNDEFINED;
        this.profit = 0.0;
    }

    public double getProfit() {
        return this.profit;
    }

    /**
     * Accumulates: starting from 0.0, adding -2.5 and then 10 leaves 7.5.
     */
    public void modifyProfit(double modification) {
        this.profit += modification;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public Result getResult() {
        return this.result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Stage getStage() {
        return this.stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    @Override
    public String toString() {
        return new StringBuilder(Summary.class.getName()).
                append("\nprofit: ").append(this.profit).
                append("\nresult: ").append(this.result).
                append("\nstage: ").append(this.stage).
                append("\n").
                toString();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Summary)) {
            return false;
        }
        Summary summary = (Summary) object;
        // Profit is compared with exact double equality.
        return this.profit == summary.profit && this.stage.equals(summary.stage) && this.result.equals(summary.result);
    }

    @Override
    public int hashCode() {
        int hash = 37;
        // The compound assignment computes in double and narrows back to int. For example, with
        // profit 1.5, hash becomes (int) (37 + 55.5) = 92, dropping the fraction.
        hash += 37 * this.profit;
        hash += 37 * this.result.hashCode();
        hash += 37 * this.stage.hashCode();
        return hash;
    }
}
