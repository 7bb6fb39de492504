// Stand-in for Play Core's success listener (playtasks.OnSuccessListener extends it).
package v6;

public interface b_2 {
    void b(Object result);
}
