/*
 * Plays whole games through PrimeGame's main and checks its printed output against games worked by
 * hand, and checks that wrong arguments give only the usage line. Before each test capture() sends
 * both System.out and System.err into the one buffer printed, so play() sees moves, totals and the
 * usage line together; restore() puts back the streams saved in out and err after each test, so
 * later tests print normally.
 */
package na.edu.pon.primegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Whole games played by PrimeGame's main, worked by hand, and its answer to wrong arguments.
 */
public class PrimeGameTest
{

    private final PrintStream out = System.out;

    private final PrintStream err = System.err;

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void capture()
    {
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
    }

    @After
    public void restore()
    {
        System.setOut(out);
        System.setErr(err);
    }

    private String play(
        final String... args)
    {
        PrimeGame.main(args);
        // Turns the platform's line separator into "\n" so the expected strings hold on every
        // system.
        return printed.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    public void referencePlayer2BeatsReferencePlayer3OnOneToFour()
    {
        // Board 1 to 4: the first player takes 1 with no smaller number below it; the second takes
        // 4 and hands 2 to the first; the first takes 3, so the totals are 1+2+3=6 and 4.
        assertEquals("Reference Player 2 marking 65% performance takes 1: 1 to it, 0 to its opponent\n"
            + "Reference Player 3 marking 80% performance takes 4: 4 to it, 2 to its opponent\n"
            + "Reference Player 2 marking 65% performance takes 3: 3 to it, 0 to its opponent\n"
            + "Reference Player 2 marking 65% performance (first): 6\n"
            + "Reference Player 3 marking 80% performance (second): 4\n"
            + "Winner: Reference Player 2 marking 65% performance (first)\n", play("2", "3", "4"));
    }

    @Test
    public void referencePlayer4DrawsWithReferencePlayer5OnOneToFour()
    {
        // 1 leaves first, so 3 then has no divisor left; 4 hands 2 to the second player, giving
        // 1+4=5 against 3+2=5, a draw.
        assertEquals("Reference Player 4 marking 90% performance takes 1: 1 to it, 0 to its opponent\n"
            + "Reference Player 5  takes 3: 3 to it, 0 to its opponent\n"
            + "Reference Player 4 marking 90% performance takes 4: 4 to it, 2 to its opponent\n"
            + "Reference Player 4 marking 90% performance (first): 5\n"
            + "Reference Player 5  (second): 5\n"
            + "Draw\n", play("4", "5", "4"));
    }

    @Test
    public void wrongArgumentsPrintOneUsageLine()
    {
        // Wrong count, a value that fails to parse, and a player number that createPlayer refuses.
        for (final String[] args : new String[][] {{"2", "3"}, {"2", "x", "4"}, {"2", "6", "4"}})
        {
            // The buffer holds everything printed so far, so it is emptied before each case.
            printed.reset();
            final String[] lines = play(args).split("\n");
            assertEquals(1, lines.length);
            assertTrue(lines[0].startsWith("Usage: PrimeGame FIRST SECOND N"));
        }// end for
    }
}
// end PrimeGameTest
