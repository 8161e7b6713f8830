package na.edu.pon.primegame.player.reference;

import java.util.Set;

/**
 * Reference Player with marking performance rating of 80%
 * 
 */
public class ReferencePlayer3
    extends AbstractReferencePlayer
{

    /**
     * Sole constructor
     */
    public ReferencePlayer3()
    {
        super("Reference Player 3 marking 80% performance");
    }

    /**
     * Check for best number, but not just for singletons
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
        // Scans from the last index down; if no entry passes, the last element is returned below.
        for (int i = numbers.length - 1; i >= 0; i--)
        {
            if (isAlmostSingleton(numbers[i], numbers, 1))
            {
                return numbers[i];
            }
        }
        // Whatever, just return last number
        return numbers[numbers.length - 1];
    }
}
