package unnamed;

/**
 * Decrements the variable's counter {@code m} after the superclass has handled the variable.
 */
public class DecrementingAnchor extends l7 {
    public DecrementingAnchor(m7 row) {
        super(row);
    }
    @Override
    public void a(s7 variable) {
        super.a(variable);
        // Runs after the superclass call, so that call still sees the old value of m.
        variable.m--;
    }
}
