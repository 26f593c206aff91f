// Stands for Firebase components' Provider: gives the value it provides.
package provider;

public interface ValueProvider {
    Object get();
}
