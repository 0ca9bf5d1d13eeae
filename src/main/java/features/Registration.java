package features;

/** The registration that a call is made for. */
public class Registration {
}
