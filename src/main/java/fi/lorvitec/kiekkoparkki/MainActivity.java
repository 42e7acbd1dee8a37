/*
 * Android entry activity whose behavior comes entirely from Capacitor's BridgeActivity; it adds
 * nothing of its own.
 */
package fi.lorvitec.kiekkoparkki;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity 
{

}
