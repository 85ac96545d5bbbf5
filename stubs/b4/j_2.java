// Task stand-in: task.
package b4;

public interface j_2 {
}
