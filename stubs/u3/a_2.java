// Stands for a dependency-injection Provider (javax.inject.Provider): gives the value it provides.
package u3;

public interface a_2 {
    Object get();
}
