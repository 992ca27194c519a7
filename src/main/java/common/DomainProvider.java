package common;

public class DomainProvider {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
