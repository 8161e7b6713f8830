/*
 * Picks a move by playing 1 when it is the first array entry, and otherwise the entry whose value
 * minus the sum of its smaller divisors on the board is largest.
 */
package na.edu.pon.primegame.player.reference;

import java.util.Set;

public class ReferencePlayer4
    extends AbstractReferencePlayer
{

    public ReferencePlayer4()
    {
        super("Reference Player 4 marking 90% performance");
    }

    public Integer makeMove(
        final Set<Integer> availableNumbers)
    {
        final int[] numbers = convertIntegerSetToArray(availableNumbers);
        // Check numbers from top
        if (numbers[0] == 1)
        {
            return 1;
        }

        return auswahl(numbers);
    }

    @Override
    /* Check iff a number is prime */
    protected boolean isPrime(
        final int x)
    {
        // Uses trial division by every value from 2 to x - 1, so for x of 2 or less the loop never
        // runs and true is returned.
        for (int i = 2; i < x; i++)
        {
            if (x % i == 0) { return false; }
        }// end for
        return true;
    }// end isPrime

    
    protected int sumOfFactors(
        final int number,
        final int[] numbers)
    {
        int sum = 0;
        for (int i = 0; i < numbers.length; i++)
        {
            // Counts only entries strictly smaller than number, so number itself is never
            // subtracted.
            if (number > numbers[i] && number % numbers[i] == 0)
            {
                sum = sum + numbers[i];
            }// end if
        }// end for
        return sum;
    }// end sumOfFactors

    public int auswahl(
        final int[] numbers)
    {
        if (numbers[0] == 1) { return numbers[0]; }
        int nBest = numbers[numbers.length - 1];
        int gBest = nBest - sumOfFactors(nBest, numbers);
        // The strict comparison keeps the entry nearest the end on a tie. For {2,3,4,5,6} the
        // gains are 2, 3, 2, 5 and 1 (6 - 2 - 3), so 5 is returned.
        for (int i = numbers.length - 1; i >= 0; i--)
        {

            if (numbers[i] - sumOfFactors(numbers[i], numbers) > gBest)
            {

                nBest = numbers[i];
                gBest = nBest - sumOfFactors(nBest, numbers);

            }// end if
        }// end for
        return nBest;
    }// end auswahl
}
