import java.util.HashMap;
import java.util.HexFormat;
import java.util.Scanner;

public class Perez10 {
    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        //creating a map to store messages
        HashMap<String, User> messages = new HashMap<>();

        //creating array of available User's
        User[] allUsers = new User[]{new User("ashford1", ""),
                                     new User("bellamy2", ""),
                                     new User("guest", ""),
                                     new User("corwin5", ""),
                                     new User("dunmore4", ""),
                                     new User("ellery10", ""),
                                     new User("fairlow1", ""),
                                     new User("grantham3", ""),
                                     new User("holloway1", "")};

        //default messages
        allUsers[0].setMessage("");
        allUsers[1].setMessage("");
        allUsers[2].setMessage("");
        allUsers[3].setMessage("");
        allUsers[4].setMessage("");
        allUsers[5].setMessage("");
        allUsers[6].setMessage("");
        allUsers[7].setMessage("");
        allUsers[8].setMessage("");

        System.out.print("Secure System Menu \n 1.Log In\n 2.User List \n 3.Quit\n Choose(1-3):");
        int choice = in.nextInt();
        in.nextLine();

        while(choice != 3) {
            //login attempt
            if (choice == 1) {
                System.out.print("username: ");
                String user = in.next();
                int userIndex = search(user, allUsers);

                if(userIndex != -1){
                    System.out.print("password: ");
                    String pass = in.next();

                    String hex = HexFormat.of().formatHex(Hash.hash(pass.getBytes()));

                    if (allUsers[userIndex].getPassword().equals(hex)) {
                        byte[] encrypted = hexToBytes(allUsers[userIndex].getMessage());
                        byte[] decry = otherAES.decrypt(encrypted, allUsers[userIndex]);
                        String decrypted = OneTimePad.decrypt(new String(decry), allUsers[userIndex].getUsername());
                        System.out.println(decrypted);
                        allUsers[userIndex].setSuccessful(allUsers[userIndex].getSuccessful()+1);
                    } else {
                        System.out.println("Wrong Password");
                        allUsers[userIndex].setUnsuccessful(allUsers[userIndex].getUnsuccessful()+1);
                    }
                }
            }else if(choice == 2){
                //user list print
                System.out.format("","User","Successful","Unsuccessful");
                System.out.println("---------------------------------------------------------------");
                for(int i=0; i<allUsers.length; i++){
                    System.out.printf("",allUsers[i].getUsername(),allUsers[i].getSuccessful(),allUsers[i].getUnsuccessful());
                }
            }
            System.out.print("\nSecure System Menu \n 1.Log In\n 2. User List \n 3.Quit\n Choose(1-3):");
            choice = in.nextInt();
        }
    }
    private static int search(String user, User[] allUsers){
        for(int i=0; i<allUsers.length; i++){
            if(user.equals(allUsers[i].getUsername())){
                return i;
            }
        }
        return -1;
    }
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
            sb.append(String.format("",b));
        }
        return sb.toString();
    }
}
