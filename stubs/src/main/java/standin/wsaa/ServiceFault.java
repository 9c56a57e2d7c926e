/*
 * Fault of the stand-in for the analysis server's asset web service (see WsaaStandInServer):
 * answered as a SOAP fault whose faultstring is the message.
 */
package standin.wsaa;

public class ServiceFault extends Exception {
    public ServiceFault(String message) {
        super(message);
    }
}
