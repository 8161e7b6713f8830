package na.edu.pon.primegame.player.reference;

import java.util.Set;

/**
 * Reference Player with performance rating of 65%
 * 
 */
public class ReferencePlayer2
    extends AbstractReferencePlayer
{

    /**
     * Sole constructor
     */
    public ReferencePlayer2()
    {
        super("Reference Player 2 marking 65% performance");
    }

    /**
     * No singletons are better if found, the larger the better
     * @param availableNumbers the numbers on the board
     * @return the first best number found
     */
    public Integer makeMove(
        final Set<Integer> availableNumbers)
    {
        // Needs at least one number; an empty set leaves no element to read.
        final int[] numbers = convertIntegerSetToArray(availableNumbers);
        // Check numbers from top
        if (numbers[0] == 1)
        {
            return 1;
        }
        // Scans from the last index down, so the first match at the highest index wins; with no
        // match the last element is returned.
        for (int i = numbers.length - 1; i >= 0; i--)
        {
            if (isSingleton(numbers[i], numbers))
            {
                return numbers[i];
            }
        }
        // Whatever, just return last number
        return numbers[numbers.length - 1];
    }
}
