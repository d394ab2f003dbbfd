/*
 * Drives Perez10's console menu by swapping System.in and System.out for in-memory streams, then
 * checks the printed text for login outcomes, prompt counts and the user table.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class Perez10Test {
    // runs the menu on the given input and returns what it printed
    static String run(String input) {
        // The real streams are saved first so the finally block can put them back even if main
        // throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes()));
            System.setOut(new PrintStream(printed));
            Perez10.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void logInShowsMessageOrRefuses() {
        // Logs in as guest correctly, then with a wrong password, then tries an unknown user, then
        // chooses 3 to quit.
        String printed = run("1\nguest\nwelcome\n1\nguest\nwrong\n1\nnobody\n3\n");
        assertTrue(printed.contains("Welcome, guest. Enjoy your stay."));
        assertTrue(printed.contains("Wrong Password"));
        // the unknown user is never asked for a password
        assertEquals(2, printed.split("password: ", -1).length - 1);
        // After the unknown username, the menu is shown again at once, with no message in between.
        assertTrue(printed.endsWith("username: \nSecure System Menu \n 1.Log In\n 2. User List \n 3.Quit\n Choose(1-3):"));
    }

    @Test
    void userListShowsCounts() {
        String printed = run("1\nguest\nwelcome\n1\nguest\nwrong\n2\n3\n");
        // Each column is left-justified in 21 characters, matching the table's format.
        assertTrue(printed.contains(String.format("%-21s%-21s%-21s%n", "User", "Successful", "Unsuccessful")));
        assertTrue(printed.contains(String.format("%-21s%-21d%-21d%n", "guest", 1, 1)));
        // corwin5 is listed with zero counts, since this input never logs in as that user.
        assertTrue(printed.contains(String.format("%-21s%-21d%-21d%n", "corwin5", 0, 0)));
    }
}
