package features;

/** A feature of a remote API that a call needs. */
public class Feature extends com.google.android.gms.common.Feature {
    /**
     * Both values pass unchanged to the Play services Feature constructor.
     */
    public Feature(String name, long version) {
        super(name, version);
    }
}
