package na.edu.pon.primegame;

import java.util.Iterator;
import java.util.TreeSet;

import na.edu.pon.primegame.player.reference.AbstractReferencePlayer;
import na.edu.pon.primegame.player.reference.ReferencePlayer2;
import na.edu.pon.primegame.player.reference.ReferencePlayer3;
import na.edu.pon.primegame.player.reference.ReferencePlayer4;
import na.edu.pon.primegame.player.reference.ReferencePlayer5;

/**
 * Plays the prime game between two reference players on the numbers 1 to N. The mover scores the
 * number it takes, the opponent scores every smaller number on the board that divides it, and all
 * of those leave the board; when the board is empty the higher total wins.
 */
public final class PrimeGame
{

    private static final String USAGE = "Usage: PrimeGame FIRST SECOND N"
        + " (FIRST and SECOND: 2 to 5 for ReferencePlayer2 to ReferencePlayer5;"
        + " N: the largest number on the board)";

    private PrimeGame()
    {
    }

    /**
     * Plays one game and prints each move, the totals and the winner
     * @param args FIRST SECOND N
     */
    public static void main(
        final String[] args)
    {
        final AbstractReferencePlayer[] players = new AbstractReferencePlayer[2];
        final int n;
        try
        {
            if (args.length != 3)
            {
                throw new IllegalArgumentException();
            }// end if
            players[0] = createPlayer(Integer.parseInt(args[0]));
            players[1] = createPlayer(Integer.parseInt(args[1]));
            n = Integer.parseInt(args[2]);
        }
        catch (final IllegalArgumentException e)
        {
            // NumberFormatException is an IllegalArgumentException too
            System.err.println(USAGE);
            return;
        }// end try

        final TreeSet<Integer> board = new TreeSet<Integer>();
        for (int i = 1; i <= n; i++)
        {
            board.add(i);
        }// end for
        final int[] scores = new int[2];
        for (int mover = 0; !board.isEmpty(); mover = 1 - mover)
        {
            final int taken = players[mover].makeMove(board);
            int divisors = 0;
            for (final Iterator<Integer> it = board.headSet(taken).iterator(); it.hasNext();)
            {
                final int number = it.next();
                if (taken % number == 0)
                {
                    divisors += number;
                    it.remove();
                }// end if
            }// end for
            board.remove(taken);
            scores[mover] += taken;
            scores[1 - mover] += divisors;
            System.out.println(players[mover].getName() + " takes " + taken + ": " + taken
                + " to it, " + divisors + " to its opponent");
        }// end for

        // The places tell the two apart when both play the same reference player
        final String[] places = {" (first)", " (second)"};
        for (int i = 0; i < 2; i++)
        {
            System.out.println(players[i].getName() + places[i] + ": " + scores[i]);
        }// end for
        if (scores[0] == scores[1])
        {
            System.out.println("Draw");
        }
        else
        {
            final int winner = scores[0] > scores[1] ? 0 : 1;
            System.out.println("Winner: " + players[winner].getName() + places[winner]);
        }// end if
    }// end main

    /**
     * @param number 2 to 5
     * @return a new ReferencePlayer2 to ReferencePlayer5
     */
    private static AbstractReferencePlayer createPlayer(
        final int number)
    {
        switch (number)
        {
            case 2:
                return new ReferencePlayer2();
            case 3:
                return new ReferencePlayer3();
            case 4:
                return new ReferencePlayer4();
            case 5:
                return new ReferencePlayer5();
            default:
                throw new IllegalArgumentException();
        }// end switch
    }// end createPlayer
}
// end PrimeGame
