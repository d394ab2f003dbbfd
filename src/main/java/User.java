/**
 * Mutable record of one account: fixed username and stored password text, a message set after
 * construction, and success and failure counts that the caller reads and replaces through setters.
 */
public class User{
    //store the username, password, successful and unsuccessful login values
    private final String username;
    private final String password;
    /**
     * Null until setMessage is called.
     */
    private String message;
    private int successful;
    private int unsuccessful;

    public User(String username, String password){
        this.username = username;
        this.password = password;
        this.successful = 0;
        this.unsuccessful = 0;
    }

    public String getUsername(){
        return this.username;
    }

    public int getSuccessful(){
        return this.successful;
    }

    public int getUnsuccessful(){
        return this.unsuccessful;
    }

    public String getPassword(){
        return this.password;
    }

    /**
     * Stores the given value as is, so callers increment by reading first.
     */
    public void setSuccessful(int number){
        this.successful = number;
    }

    public void setUnsuccessful(int number){
        this.unsuccessful = number;
    }

    public String getMessage(){
        return this.message;
    }

    public void setMessage(String message){
        this.message = message;
    }
}
