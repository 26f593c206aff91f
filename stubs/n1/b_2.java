// Stands for a dependency-injection Provider (javax.inject.Provider as Firebase's datatransport uses it).
package n1;

public interface b_2 {
    Object get();
}
