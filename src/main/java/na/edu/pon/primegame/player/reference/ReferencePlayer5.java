/*
 * Chooses a move by simulating the rest of the game, and otherwise by a greedy balance rule. A
 * balance is a number minus its divisors found earlier in the array, which the other side would
 * collect. makeMove looks for two board shapes, the full run 2, 3, 4, … and a board starting with
 * 1, and plays the first entry when the simulation says the second mover wins. In every other case
 * bilanzStrategie picks the move.
 */
package na.edu.pon.primegame.player.reference;

import java.util.Arrays;
import java.util.Set;

public class ReferencePlayer5
    extends AbstractReferencePlayer
{

    public ReferencePlayer5()
    {
        super("Reference Player 5 ");
    }

    public Integer makeMove(
        final Set<Integer> availableNumbers)
    {
        int laenge = availableNumbers.size();
        final int[] zahlen = new int[laenge];
        int index = 0;
        for (final int number : availableNumbers)
        {
            zahlen[index++] = number;
        }// end foreach
        int ausgewhlteZahl = zahlen[zahlen.length - 1];

        // Erkennung ob Erster Zug des Spiels
        boolean ersterZug = true;
        // Symulation fuer jeden Korrekten Zug des Referenten4
        boolean Ref4LegtVor = true;

        // Ref4LegtVor stays true only if entry i equals i + 2 for every i, meaning the board is
        // exactly 2 up to size + 1 in order. That shape needs 2 at the front, so it never holds
        // together with ersterZug.
        for (int i = 0; i < zahlen.length; i++)
        {
            if (zahlen[i] != i + 2)
            {
                Ref4LegtVor = false;
            }// end if
        }// end for

        if (zahlen[0] != 1)
        {
            ersterZug = false;
        }// end if

        // A result of "CPU" means the Ref4strategie side, which moves second in simulation, wins.
        // In both shapes the first entry is then played, and in the ersterZug case that entry is
        // 1.
        if (Ref4LegtVor && simulation(zahlen, 0) == "CPU")
        {
            return zahlen[0];
        }// end first if
        else if (ersterZug && simulation(zahlen, 0) == "CPU")
        {
            ausgewhlteZahl = zahlen[0];
        }// end else if
        // Default Taktik
        else
        {
            ausgewhlteZahl = bilanzStrategie(zahlen);
        }// end else

        return ausgewhlteZahl;
    }// end makeMove

    public int bilanzStrategie(
        final int[] zahlen)
    {
        int ausgewhlteZahl = zahlen[zahlen.length - 1];
        int besteBilanz = 0;
        int aktuelleBilanz;
        for (int i = 0; i < zahlen.length; i++)
        {
            aktuelleBilanz = berechneBilanz(zahlen, i);

            // Because the best starts at 0, a negative balance is never chosen, and the last entry
            // stays the pick unless some balance beats it. Ties go to the larger number. For
            // {2,3,4,5,6} the balances are 2, 3, 2, 5 and 1, so 5 is chosen.
            if (aktuelleBilanz > besteBilanz)
            {
                besteBilanz = aktuelleBilanz;
                ausgewhlteZahl = zahlen[i];
            }// end if
            else if (aktuelleBilanz == besteBilanz && zahlen[i] > ausgewhlteZahl)
            {
                besteBilanz = aktuelleBilanz;
                ausgewhlteZahl = zahlen[i];
            }// end else if
        }// end for
        return ausgewhlteZahl;
    }// end bilanzStrategie

    /**
     * Models the opponent with the same balance rule as bilanzStrategie, except that a leading 1
     * is taken at once.
     */
    public int Ref4strategie(
        final int[] zahlen)
    {
        int GegnerZahl = zahlen[zahlen.length - 1];
        int besteBilanz = 0;
        int aktuelleBilanz;
        if (zahlen[0] == 1) { return zahlen[0]; }
        for (int i = 0; i < zahlen.length; i++)
        {
            aktuelleBilanz = berechneBilanz(zahlen, i);

            if (aktuelleBilanz > besteBilanz)
            {
                besteBilanz = aktuelleBilanz;
                GegnerZahl = zahlen[i];
            }// end if
            else if (aktuelleBilanz == besteBilanz && zahlen[i] > GegnerZahl)
            {
                besteBilanz = aktuelleBilanz;
                GegnerZahl = zahlen[i];
            }// end else if
        }// end for
        return GegnerZahl;
    }// end Ref4strategie

    public String simulation(
        final int[] zahlen,
        final int MeinZugVorweg)
    {
        // Plays the board out to the end, with the User side using bilanzStrategie and the CPU
        // side using Ref4strategie, and names the side with the higher total or "Remis".
        String sieger = "Remis";

        // Kopie, damit die Simulation das uebergebene Feld nicht veraendert
        int[] feld = Arrays.copyOf(zahlen, zahlen.length);
        int UserWahl;
        int CPUWahl;
        int punkteUser = 0;
        int punkteCPU = 0;
        int index = 0;
        int gerade = 2;

        // makeMove always passes 0, so this branch runs only for other callers. It credits the CPU
        // with the divisors before MeinZugVorweg and raises gerade to 3, so the CPU moves first.
        if (MeinZugVorweg != 0)
        {
            UserWahl = MeinZugVorweg;

            for (int i = 0; i < zahlen.length; i++)
            {
                if (zahlen[i] == UserWahl)
                {
                    index = i;
                }// end if
            }// end for

            for (int j = index - 1; j >= 0; j--)
            {
                if (UserWahl % zahlen[j] == 0)
                {
                    punkteCPU += zahlen[j];
                }// end if
            }// end for
            gerade++;
        }// end if

        while (feld.length > 0)
        {

            // gerade flips parity each turn, and even means the User side moves. The mover scores
            // its pick, and the other side scores every divisor of the pick found earlier in feld.
            // Each turn removes at least the pick itself, so the loop ends.
            if (gerade % 2 == 0)
            {

                UserWahl = bilanzStrategie(feld);

                punkteUser += UserWahl;

                for (int i = 0; i < feld.length; i++)
                {
                    if (feld[i] == UserWahl)
                    {
                        index = i;
                    }// end if
                }// end for

                for (int j = index - 1; j >= 0; j--)
                {
                    if (UserWahl % feld[j] == 0)
                    {
                        punkteCPU += feld[j];
                    }// end if
                }// end for

                feld = feldAnpassen(feld, UserWahl);

                gerade++;

            }// end if
            else if (gerade % 2 != 0)
            {

                CPUWahl = Ref4strategie(feld);

                punkteCPU += CPUWahl;

                for (int i = 0; i < feld.length; i++)
                {
                    if (feld[i] == CPUWahl)
                    {
                        index = i;
                    }// end if
                }// end for

                for (int j = index - 1; j >= 0; j--)
                {
                    if (CPUWahl % feld[j] == 0)
                    {
                        punkteUser += feld[j];
                    }// end if
                }// end for

                feld = feldAnpassen(feld, CPUWahl);

                gerade++;
            }// end else if
        }// end while
        if (punkteUser > punkteCPU)
        {
            sieger = "User";
        }// end if

        if (punkteUser < punkteCPU)
        {
            sieger = "CPU";
        }// end if

        if (punkteUser == punkteCPU)
        {
            sieger = "Remis";
        }// end if

        return sieger;
    }// end simulation

    protected int[] eintragLoeschen(
        int[] zahlen,
        final int index)
    {
        int[] neuesFeld = zahlen;
        // Shifts the later entries left inside the passed array itself and then returns a
        // shortened copy, so the caller's array changes too.
        for (int i = index; i < neuesFeld.length - 1; i++)
        {
            neuesFeld[i] = neuesFeld[i + 1];
        }// end for
        neuesFeld = Arrays.copyOf(neuesFeld, neuesFeld.length - 1);
        return neuesFeld;
    }// end eintragLoeschen

    protected int[] feldAnpassen(
        final int[] zahlen,
        final int ausgewhlteZahl)
    {
        int index = zahlen[zahlen.length - 1];
        int[] angepasstesFeld = zahlen;

        for (int i = 0; i < zahlen.length; i++)
        {
            if (zahlen[i] == ausgewhlteZahl)
            {
                index = i;
            }
        }// end for

        // Deletes from the pick's index downward, so each removal leaves the lower positions still
        // to be checked in place. For {2,3,4,5,6} and pick 6 it removes 6, then 3, then 2, leaving
        // {4,5}.
        for (int j = index; j >= 0; j--)
        {
            if (ausgewhlteZahl % zahlen[j] == 0)
            {
                angepasstesFeld = eintragLoeschen(angepasstesFeld, j);
            }// end if
        }// end for
        return angepasstesFeld;
    }// end feldAnpassen

    protected int berechneBilanz(
        final int[] zahlen,
        final int index)
    {

        // Divisors are only sought before index, so a divisor placed after the number is not
        // subtracted. For {2,3,4,5,6} and index 4 the balance is 6 - 2 - 3 = 1.
        int bilanz = zahlen[index];

        for (int teilerindex = 0; teilerindex < index; teilerindex++)
        {

            final int teiler = zahlen[teilerindex];

            if (zahlen[index] % teiler == 0)
            {
                bilanz -= teiler;
            }// end if
        }// end for
        return bilanz;
    }// end berechneBilanz
}
// end ReferencePlayer5
