/*
 * Mutable holder for two values of independent types.
 */
package app.stylish;

public class Pair<F, S> {
    public F first;
    public S second;


    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
