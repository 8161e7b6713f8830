package na.edu.pon.primegame.player.reference;

import java.util.Set;

/**
 * Base of the reference players: holds the player's name and the checks on the board that the
 * players share.
 */
public abstract class AbstractReferencePlayer
{

    /** The name the game shows for this player */
    private final String name;

    /**
     * Sole constructor
     * @param name the name the game shows for this player
     */
    protected AbstractReferencePlayer(
        final String name)
    {
        this.name = name;
    }

    /**
     * @return the name the game shows for this player
     */
    public String getName()
    {
        return name;
    }

    /**
     * Chooses the number to take
     * @param availableNumbers the numbers on the board, iterated in ascending order
     * @return a number from the board
     */
    public abstract Integer makeMove(
        final Set<Integer> availableNumbers);

    /**
     * @param availableNumbers the numbers on the board
     * @return the numbers on the board in ascending order
     */
    protected int[] convertIntegerSetToArray(
        final Set<Integer> availableNumbers)
    {
        return availableNumbers.stream().mapToInt(Integer::intValue).sorted().toArray();
    }// end convertIntegerSetToArray

    /**
     * @return true when no smaller entry of numbers divides number, so taking it gives the
     *         opponent nothing
     */
    protected boolean isSingleton(
        final int number,
        final int[] numbers)
    {
        return isAlmostSingleton(number, numbers, 0);
    }// end isSingleton

    /**
     * @return true when at most tolerance smaller entries of numbers divide number
     */
    protected boolean isAlmostSingleton(
        final int number,
        final int[] numbers,
        final int tolerance)
    {
        int divisors = 0;
        for (int i = 0; i < numbers.length; i++)
        {
            if (numbers[i] < number && number % numbers[i] == 0)
            {
                divisors++;
            }// end if
        }// end for
        return divisors <= tolerance;
    }// end isAlmostSingleton

    /**
     * @return true when x is a prime; numbers below 2 are not
     */
    protected boolean isPrime(
        final int x)
    {
        for (int i = 2; i <= x / i; i++)
        {
            if (x % i == 0)
            {
                return false;
            }// end if
        }// end for
        return x >= 2;
    }// end isPrime
}
// end AbstractReferencePlayer
