// Stands for a dependency-injection Provider (javax.inject.Provider): gives the value it provides.
package n0;

public interface j_2 {
    Object get();
}
