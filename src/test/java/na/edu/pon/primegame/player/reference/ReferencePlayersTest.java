/*
 * Checks the move each reference player returns on the boards 2 to 10 and 1 to 10, and
 * ReferencePlayer5's simulation results. Each player is made new and asked for one move on a board
 * built the same way main builds its board, a TreeSet filled in order, so no state carries from
 * one move to the next.
 */
package na.edu.pon.primegame.player.reference;

import static org.junit.Assert.assertEquals;

import java.util.TreeSet;

import org.junit.Test;

/**
 * Each reference player's move on the boards 2 to 10 and 1 to 10, and ReferencePlayer5's
 * simulation of a whole game.
 */
public class ReferencePlayersTest
{

    /**
     * @return the board from to to, iterating in ascending order as the game hands it on
     */
    private static TreeSet<Integer> board(
        final int from,
        final int to)
    {
        final TreeSet<Integer> board = new TreeSet<Integer>();
        for (int i = from; i <= to; i++)
        {
            board.add(i);
        }// end for
        return board;
    }// end board

    @Test
    public void referencePlayer2TakesTheLargestNumberWithNoDivisorLeft()
    {
        // On 2 to 10 only 2, 3, 5 and 7 have no smaller divisor on the board, and 7 is the
        // largest; with 1 on the board, 1 is the only such number.
        assertEquals(Integer.valueOf(7), new ReferencePlayer2().makeMove(board(2, 10)));
        assertEquals(Integer.valueOf(1), new ReferencePlayer2().makeMove(board(1, 10)));
    }

    @Test
    public void referencePlayer3TakesTheLargestNumberWithAtMostOneDivisorLeft()
    {
        // 9 has only 3 below it as a divisor, while 10 has both 2 and 5.
        assertEquals(Integer.valueOf(9), new ReferencePlayer3().makeMove(board(2, 10)));
        assertEquals(Integer.valueOf(1), new ReferencePlayer3().makeMove(board(1, 10)));
    }

    @Test
    public void referencePlayer4TakesTheLargestGain()
    {
        assertEquals(Integer.valueOf(7), new ReferencePlayer4().makeMove(board(2, 10)));
        assertEquals(Integer.valueOf(1), new ReferencePlayer4().makeMove(board(1, 10)));
    }

    @Test
    public void referencePlayer5TakesTheBestBalanceOrOneWhenItsSimulationWins()
    {
        assertEquals(Integer.valueOf(7), new ReferencePlayer5().makeMove(board(2, 10)));
        assertEquals(Integer.valueOf(1), new ReferencePlayer5().makeMove(board(1, 10)));
    }

    @Test
    public void referencePlayer5SimulatesWholeGamesWithAndWithoutAPreMove()
    {
        final ReferencePlayer5 player = new ReferencePlayer5();
        assertEquals("Remis", player.simulation(new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10}, 0));
        assertEquals("CPU", player.simulation(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, 0));
        // The second argument is 6, a number in the array, unlike the 0 of the two calls above.
        assertEquals("CPU", player.simulation(new int[] {2, 3, 4, 5, 6}, 6));
    }
}
// end ReferencePlayersTest
