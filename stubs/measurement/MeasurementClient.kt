// Stand-in for the privacy sandbox's measurement client (not served): it holds the platform manager.
package measurement

class MeasurementClient(val manager: Any?)
