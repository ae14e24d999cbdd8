/*
 * Lazily creates one shared instance, and the synchronized getter stops concurrent first calls
 * from making two.
 */
package g.main;

public class UniqueIdManager {

    private static UniqueIdManager instance;

    public static synchronized UniqueIdManager IT() {
        if (instance == null) {
            instance = new UniqueIdManager();
        }
        return instance;
    }
}
