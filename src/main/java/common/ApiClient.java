package common;

/** A client of a remote API. */
public interface ApiClient {
}
