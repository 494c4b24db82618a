package de.solrario.universepoker.statistic.calculator;

import de.solrario.universepoker.domain.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints the statistics of a hand against one opponent: the hole cards, then 0, 3, 4 or 5 board
 * cards, e.g. {@code Ah Kh Qh Jh 2c}.
 */
public final class StatisticsExample {

    public static void main(String[] args) {
        // Both hole cards are required; exit code 2 marks a usage error.
        if (args.length < 2) {
            System.err.println("usage: StatisticsExample HOLE1 HOLE2 [BOARD...], e.g. Ah Kh Qh Jh 2c");
            System.exit(2);
        }
        List<Card> board = new ArrayList<Card>();
        for (int i = 2; i < args.length; i++) {
            board.add(Card.parse(args[i]));
        }
        // The calculator checks the board size and refuses anything but 0, 3, 4 or 5 cards.
        System.out.println(new StatisticsCalculator().calculate(Card.parse(args[0]), Card.parse(args[1]), board, 1, false));
    }
}
