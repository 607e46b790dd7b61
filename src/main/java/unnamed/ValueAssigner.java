/*
 * On assignValue, copies host.source's value into the TargetHost target's value field, then sets
 * assigned.
 */
package unnamed;

public class ValueAssigner extends AbstractController {
	public ValueAssigner(ControllerHost host) {
		super(host);
	}
	public void assignValue(ValueEvent event) {
		((TargetHost) host).target.value = host.source.getValue();
		assigned = true;
	}
}
