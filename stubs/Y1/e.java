// Stands for Play Services' OnCompleteListener: told when a task (Y1.j_2) completes.
package Y1;

public interface e {
    void onComplete(j_2 task);
}
