/*
 * Receives Giskard's log messages; only package or subclasses construct it.
 */
package AI.ward;

public class SecretLog {

	
	protected SecretLog(){}
	
	public void log(String msg){
	}
}
