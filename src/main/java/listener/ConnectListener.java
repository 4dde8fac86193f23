package listener;

/** The listener a door connector is made with; see ConnectController.ControllerOwner. */
public interface ConnectListener {
}
