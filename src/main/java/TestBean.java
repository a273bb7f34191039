/*
 * Session-scoped bean holding a flag that controls whether a map is shown. doRefresh hides it,
 * adds the session to an ICEfaces push group, and starts a thread that restores the flag after two
 * seconds and pushes a render to that group.
 */
import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.icefaces.application.PortableRenderer;
import org.icefaces.application.PushRenderer;

@ManagedBean
@SessionScoped
public class TestBean implements Serializable {

    private static final long serialVersionUID = 1L;
       
    private final static String RENDER_GROUP_NAME = "session";
    private PortableRenderer portableRenderer;    
    
    private boolean showMap = true;

    public String doRefresh() {
    	PushRenderer.addCurrentSession(RENDER_GROUP_NAME);
    	// The renderer is taken while the request is current, so the background thread can push
    	// without one.
    	portableRenderer = PushRenderer.getPortableRenderer();
        
        showMap = false;
                
        System.out.println("doRefresh");
        
        new Thread() {
        	@Override
        	public void run() {
        		try {
					sleep(2 * 1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        		System.out.println("portableRenderer.render");
        		showMap = true;
        	    // Renders every session that has joined this group, not only the caller's.
        	    portableRenderer.render(RENDER_GROUP_NAME);
        	}
        }.start();
        
        return "";
    }
    
    public String doHide() {
    	showMap = false;
    	
    	return "";
    }

    public String doShow() {
    	showMap = true;
    	
    	return "";
    }

	public boolean isShowMap() {
		return showMap;
	}   

}
