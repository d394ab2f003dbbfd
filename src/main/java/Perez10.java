/*
 * Runs a console menu over a fixed set of users, each holding a hex password digest and a hex
 * message. A login hashes the typed password and compares its hex form with the stored digest. On
 * a match, the message is unwrapped in two layers, first otherAES.decrypt and then
 * OneTimePad.decrypt keyed by the username, and printed. Per-user success and failure counters are
 * shared with the user-list option, which prints them as a table.
 */
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Scanner;

public class Perez10 {
    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        //creating a map to store messages
        HashMap<String, User> messages = new HashMap<>();

        //creating array of available User's
        User[] allUsers = new User[]{new User("ashford1", "49ead2b1066bda1e127f6ae0bd163778d08587e3e97d9ed58e8cc99972460a1c"),
                                     new User("bellamy2", "c1d64b2d4cb30f1be788cc4d246ddd9fc1fe85a3eb3a85a3de33829dfaf6ce7d"),
                                     new User("guest", "280d44ab1e9f79b5cce2dd4f58f5fe91f0fbacdac9f7447dffc318ceb79f2d02"),
                                     new User("corwin5", "c5220b3c4266890f047190c18dc4243e0dac079d43ca8065899c4f9f3cf124ef"),
                                     new User("dunmore4", "ac7daf28fd6bfc7a5c3e4b83c7fc9fd51f92ddff10bdc848f99417eca6fafc7c"),
                                     new User("ellery10", "da454b02b4700b1f5dc5f9de972a531934ccb666cd00ed832fe6a36ece8b9ec3"),
                                     new User("fairlow1", "6d02f7d61e02d070944a9a37856f43d78fb89f8adea6150cd2fdcb53d2a4cc4a"),
                                     new User("grantham3", "d16f06fe255d801e0639b8d749b815ea9e788af7b9ceba2b773c1dbc8f080442"),
                                     new User("holloway1", "824cffa0504f12b913cd1ddf4f621a1caad6722f6d01e2ce83a7d9568be72344")};

        //default messages
        allUsers[0].setMessage("0075d8d01fa642049823b1e912689609fd6a4aefd322273f7a7861b0780c6320293836c6521fdc54815e6ef2cbfcb7248eae17903fadf9a26ae502987c84be2e6f335b115a48fa237c2baf6fbb879d5f");
        allUsers[1].setMessage("b80909039e6d9a4897d7ea308792b8df60a3acb0a5d1187ec7056fe7cbd3b0cd4d3d3ae2fc3e58963397913050a71c1d748e8fefffca0b581689d15c27d54b51a5d7473ac931770f45d6fc9c4c734fc5");
        allUsers[2].setMessage("13dd6289e10563cb4a5b0b63afa47169047cd3019f9d82aaee0ed6697da14a9d1498a48d3e65de977d3a56aa6f78a2376fb3c9c1acaeb2a6425804828c34a51d66947aa863c2fdd2240a2cc297d765f3");
        allUsers[3].setMessage("af72c39f6ff76f38236274123670e0d0630ad11bff6e5b42bf8df37e15cb7d9c5afb3ed2aca663e158718460a4ac4516bbf36ac86c392e9631806ad2e81d2eb2");
        allUsers[4].setMessage("6e535a78f8ae7eef75f09635698a7c69f0d6f97baf44086cb943ef7c949c7132b7d6ba3947cb5feb8ca811829c903e443edc56699809320a393a3fd389e385ababaa568f288939867cf26c6871930cea");
        allUsers[5].setMessage("1161eeaff50457c81a4561507aa704115452734460db4be33e1b96dda489c11f68c4fdfd583d99baceeae5af5922b0cae6c88a6917cce10f26cd64073d3d7b7d");
        allUsers[6].setMessage("584eb0c95fae7e19567d3f50cbd36ca045c40d84fc1c66bc724785f5fc7990025b442eda1315d951cad2fe5c20701c58da97b66a7eb6742734c9eaac0fc2caf3");
        allUsers[7].setMessage("d70527db0bf92efeff23750e8b6824c128fd8d84c3ca8f3490c916e3d935d34bd6d80fbadb3df798a47f87356983d88701534e0c959a9ab275ed6a51fba3a84b");
        allUsers[8].setMessage("641265e251ee8bb854ff9533f4ff11d7ba365344b255522c57ee0c84ed713afebaee8c2e37b43fb59fb94d25740aafe14c477c0392f22f9f26aea73ab17da1fcfbeae81aeced0171da50b7bf7d4f6e5a");

        System.out.print("Secure System Menu \n 1.Log In\n 2.User List \n 3.Quit\n Choose(1-3):");
        int choice = in.nextInt();
        // Discards the rest of the first input line after nextInt. Non-numeric input throws
        // InputMismatchException here and at the later prompt.
        in.nextLine();

        // Only 3 ends the loop; any other number just shows the menu again.
        while(choice != 3) {
            //login attempt
            if (choice == 1) {
                System.out.print("username: ");
                // next reads one whitespace-delimited token, so a name containing spaces can never
                // match.
                String user = in.next();
                int userIndex = search(user, allUsers);

                // An unknown username returns to the menu without prompting for a password or
                // touching any counter.
                if(userIndex != -1){
                    System.out.print("password: ");
                    String pass = in.next();

                    // HexFormat emits lowercase digits and equals is case-sensitive, so stored
                    // digests must be lowercase to match.
                    String hex = HexFormat.of().formatHex(Hash.hash(pass.getBytes()));

                    if (allUsers[userIndex].getPassword().equals(hex)) {
                        // Order matters: the stored hex becomes raw bytes for otherAES.decrypt.
                        // Its output is turned into a String and handed to OneTimePad.decrypt,
                        // which parses that text as hex, so it must be even-length hex text.
                        byte[] encrypted = hexToBytes(allUsers[userIndex].getMessage());
                        byte[] decry = otherAES.decrypt(encrypted, allUsers[userIndex]);
                        String decrypted = OneTimePad.decrypt(new String(decry), allUsers[userIndex].getUsername());
                        System.out.println(decrypted);
                        // Counters only grow and live only for this run.
                        allUsers[userIndex].setSuccessful(allUsers[userIndex].getSuccessful()+1);
                    } else {
                        System.out.println("Wrong Password");
                        allUsers[userIndex].setUnsuccessful(allUsers[userIndex].getUnsuccessful()+1);
                    }
                }
            }else if(choice == 2){
                //user list print
                System.out.format("%-21s%-21s%-21s%n","User","Successful","Unsuccessful");
                System.out.println("---------------------------------------------------------------");
                for(int i=0; i<allUsers.length; i++){
                    System.out.printf("%-21s%-21d%-21d%n",allUsers[i].getUsername(),allUsers[i].getSuccessful(),allUsers[i].getUnsuccessful());
                }
            }
            System.out.print("\nSecure System Menu \n 1.Log In\n 2. User List \n 3.Quit\n Choose(1-3):");
            choice = in.nextInt();
        }
    }
    /**
     * Linear, exact, case-sensitive scan returning the first matching index, or -1 when no
     * username matches.
     */
    private static int search(String user, User[] allUsers){
        for(int i=0; i<allUsers.length; i++){
            if(user.equals(allUsers[i].getUsername())){
                return i;
            }
        }
        return -1;
    }
    /**
     * Two characters per byte, so the input must have even length. "0a1f" gives {10, 31}.
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bytes[i/2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return bytes;
    }
    public static String bytesToHex(byte[] data) {
        // converts goofy bytes into a readable hex string
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02x",b));
        }
        return sb.toString();
    }
}
