package d8;

/**
 * Stand-in for GMS basement's DefaultClock, the Clock on the system time.
 */
public class c_2 implements a_2 {
}
