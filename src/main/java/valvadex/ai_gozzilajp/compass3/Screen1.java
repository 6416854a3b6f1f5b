/*
 * Builds a one-screen compass on the Kawa/Young Android runtime: a table with two labels, a canvas
 * and an orientation sensor whose OrientationChanged event redraws a needle. run(CallContext)
 * first makes the form and global-variable environments, then either applies each global, property
 * and component at once when the runtime's is-the-repl flag is set, or queues it on four cons
 * lists. $define calls run, registers the queued events, evaluates the global-variable thunks,
 * forces the after-creation promises, and then walks the component list three times: create, init
 * thunk, callInitialize. Events come back through dispatchEvent, which finds the handler in the
 * form environment by name, and any failure goes through processException.
 */
package valvadex.ai_gozzilajp.compass3;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Canvas;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Label;
import com.google.devtools.simple.runtime.components.android.OrientationSensor;
import com.google.devtools.simple.runtime.components.android.TableArrangement;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.MultiplyOp;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that also acts as a Kawa module body; its ModuleMethod fields are bound to a
 * shared frame object, and its public component fields are filled by name during $define.
 */
public class Screen1 extends Form implements Runnable {
    private static final String YAIL_FILE = "/tmp/1307101311011_920081258323_739130-0/youngandroidproject/../src/valvadex/ai_exampleuser/compass3/Screen1.yail";
    private static final String RUNTIME_FILE = "/tmp/runtime6907038620105616945.scm";

    /**
     * Interned Kawa symbols used as the names of runtime procedures, global variables, components,
     * properties and events; symbols with the same text are the same object, so lookups in the
     * environments can use them directly.
     */
    static final SimpleSymbol lookupHandlerSymbol = SimpleSymbol.valueOf("lookup-handler");
    static final SimpleSymbol dispatchEventSymbol = SimpleSymbol.valueOf("dispatchEvent");
    static final SimpleSymbol processExceptionSymbol = SimpleSymbol.valueOf("process-exception");
    static final SimpleSymbol addToFormDoAfterCreationSymbol = SimpleSymbol.valueOf("add-to-form-do-after-creation");
    static final SimpleSymbol addToGlobalVarsSymbol = SimpleSymbol.valueOf("add-to-global-vars");
    static final SimpleSymbol addToComponentsSymbol = SimpleSymbol.valueOf("add-to-components");
    static final SimpleSymbol addToEventsSymbol = SimpleSymbol.valueOf("add-to-events");
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol = SimpleSymbol.valueOf("add-to-global-var-environment");
    static final SimpleSymbol isBoundInFormEnvironmentSymbol = SimpleSymbol.valueOf("is-bound-in-form-environment");
    static final SimpleSymbol lookupInFormEnvironmentSymbol = SimpleSymbol.valueOf("lookup-in-form-environment");
    static final SimpleSymbol addToFormEnvironmentSymbol = SimpleSymbol.valueOf("add-to-form-environment");
    static final SimpleSymbol androidLogFormSymbol = SimpleSymbol.valueOf("android-log-form");
    static final SimpleSymbol debugFormSymbol = SimpleSymbol.valueOf("*debug-form*");
    static final SimpleSymbol closeBracketSymbol = SimpleSymbol.valueOf("*close-bracket*");
    static final SimpleSymbol resultIndicatorSymbol = SimpleSymbol.valueOf("*result-indicator*");
    static final SimpleSymbol failureSymbol = SimpleSymbol.valueOf("*failure*");
    static final SimpleSymbol returnTagEnderSymbol = SimpleSymbol.valueOf("*return-tag-ender*");
    static final SimpleSymbol blockIdIndicatorSymbol = SimpleSymbol.valueOf("*block-id-indicator*");
    static final SimpleSymbol openBracketSymbol = SimpleSymbol.valueOf("*open-bracket*");
    static final SimpleSymbol orientationChangedSymbol = SimpleSymbol.valueOf("OrientationChanged");
    static final SimpleSymbol orientationChangedHandlerSymbol = SimpleSymbol.valueOf("OrientationSensor1$OrientationChanged");
    static final SimpleSymbol numberSymbol = SimpleSymbol.valueOf("number");
    static final SimpleSymbol drawCircleSymbol = SimpleSymbol.valueOf("DrawCircle");
    static final SimpleSymbol drawLineSymbol = SimpleSymbol.valueOf("DrawLine");
    static final SimpleSymbol yawSymbol = SimpleSymbol.valueOf("Yaw");
    static final SimpleSymbol widthSymbol = SimpleSymbol.valueOf("Width");
    static final SimpleSymbol paintColorSymbol = SimpleSymbol.valueOf("PaintColor");
    static final SimpleSymbol heightSymbol = SimpleSymbol.valueOf("Height");
    static final SimpleSymbol backgroundColorSymbol = SimpleSymbol.valueOf("BackgroundColor");
    static final SimpleSymbol canvas1Symbol = SimpleSymbol.valueOf("Canvas1");
    static final SimpleSymbol label5Symbol = SimpleSymbol.valueOf("Label5");
    static final SimpleSymbol textSymbol = SimpleSymbol.valueOf("Text");
    static final SimpleSymbol rowSymbol = SimpleSymbol.valueOf("Row");
    static final SimpleSymbol columnSymbol = SimpleSymbol.valueOf("Column");
    static final SimpleSymbol lbYawSymbol = SimpleSymbol.valueOf("lb_yaw");
    static final SimpleSymbol columnsSymbol = SimpleSymbol.valueOf("Columns");
    static final SimpleSymbol tableArrangement2Symbol = SimpleSymbol.valueOf("TableArrangement2");
    static final SimpleSymbol initializeSymbol = SimpleSymbol.valueOf("Initialize");
    static final SimpleSymbol screen1InitializeSymbol = SimpleSymbol.valueOf("Screen1$Initialize");
    static final SimpleSymbol booleanSymbol = SimpleSymbol.valueOf("boolean");
    static final SimpleSymbol enabledSymbol = SimpleSymbol.valueOf("Enabled");
    static final SimpleSymbol orientationSensor1Symbol = SimpleSymbol.valueOf("OrientationSensor1");
    static final SimpleSymbol textSymbolLower = SimpleSymbol.valueOf("text");
    static final SimpleSymbol titleSymbol = SimpleSymbol.valueOf("Title");
    static final SimpleSymbol northCercleSymbol = SimpleSymbol.valueOf("northCercle");
    static final SimpleSymbol centerYSymbol = SimpleSymbol.valueOf("centerY");
    static final SimpleSymbol y1Symbol = SimpleSymbol.valueOf("Y1");
    static final SimpleSymbol centerXSymbol = SimpleSymbol.valueOf("centerX");
    static final SimpleSymbol needleSizeSymbol = SimpleSymbol.valueOf("needlesize");
    static final SimpleSymbol centerCercleSymbol = SimpleSymbol.valueOf("centerCercle");
    static final SimpleSymbol x1Symbol = SimpleSymbol.valueOf("X1");
    static final SimpleSymbol theNullValueSymbol = SimpleSymbol.valueOf("*the-null-value*");
    static final SimpleSymbol getSymbol = SimpleSymbol.valueOf("get");
    static final SimpleSymbol showSymbol = SimpleSymbol.valueOf("show");
    static final SimpleSymbol getMessageSymbol = SimpleSymbol.valueOf("getMessage");
    static final SimpleSymbol makeTextSymbol = SimpleSymbol.valueOf("makeText");
    static final SimpleSymbol replSymbol = SimpleSymbol.valueOf("repl");
    static final SimpleSymbol screen1Symbol = SimpleSymbol.valueOf("Screen1");
    /**
     * Passed to Invoke.invokeStatic in processException so that makeText is called on Toast.
     */
    static final Class toastClass = Toast.class;
    /**
     * Colour values given to the canvas PaintColor or BackgroundColor properties in the event
     * handler and the Canvas1 init.
     */
    static final IntNum blueColor = IntNum.make(-16776961);
    static final IntNum redColor = IntNum.make(-65536);
    static final IntNum blackColor = IntNum.make(-16777216);
    static final IntNum value359 = IntNum.make(359);
    static final IntNum value270 = IntNum.make(270);
    static final IntNum value269 = IntNum.make(269);
    static final IntNum value180 = IntNum.make(180);
    static final IntNum value179 = IntNum.make(179);
    static final IntNum value90 = IntNum.make(90);
    static final IntNum value89 = IntNum.make(89);
    static final IntNum whiteColor = IntNum.make(-1);
    /**
     * Given as the canvas Width in initCanvas1.
     */
    static final IntNum fillParent = IntNum.make(-2);
    static final IntNum value350 = IntNum.make(350);
    static final IntNum noneColor = IntNum.make(16777215);
    /**
     * Small integers used as table Row and Column positions, the table's Columns count, the
     * default global values, the canvas Height and the toast argument; they are shared IntNum
     * instances, so the same object is passed each time.
     */
    static final IntNum value1 = IntNum.make(1);
    static final IntNum value10 = IntNum.make(10);
    static final IntNum value200 = IntNum.make(200);
    static final IntNum value160 = IntNum.make(160);
    static final IntNum value70 = IntNum.make(70);
    static final IntNum value3 = IntNum.make(3);
    static final IntNum value0 = IntNum.make(0);
    static final IntNum value5 = IntNum.make(5);
    /**
     * Full class names handed to addToComponents or addComponentWithinRepl; $define passes them to
     * Invoke.make, which builds the component from the name.
     */
    static final FString orientationSensorClassName = new FString("com.google.devtools.simple.runtime.components.android.OrientationSensor");
    static final FString canvasClassName = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
    static final FString labelClassName = new FString("com.google.devtools.simple.runtime.components.android.Label");
    static final FString tableArrangementClassName = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
    /**
     * Each of these lists repeats the symbol number once per argument (three for a circle, four
     * for a line, two for a binary operator, one for cos or sin) and gives the expected argument
     * types to callYailPrimitive or callComponentMethod; the integers are source positions within
     * YAIL_FILE.
     */
    static final PairWithPosition centerCircleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 1105939),
            YAIL_FILE, 1105932),
            YAIL_FILE, 1105923);
    static final PairWithPosition northCircleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 1069075),
            YAIL_FILE, 1069068),
            YAIL_FILE, 1069059);
    static final PairWithPosition drawLineArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 1032218),
            YAIL_FILE, 1032211),
            YAIL_FILE, 1032204),
            YAIL_FILE, 1032195);
    static final PairWithPosition fourthCaseY1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 937996), YAIL_FILE, 937987);
    static final PairWithPosition fourthCaseY1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 925708), YAIL_FILE, 925699);
    static final PairWithPosition fourthCaseY1SinArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 909315);
    static final PairWithPosition fourthCaseY1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 897036), YAIL_FILE, 897027);
    static final PairWithPosition fourthCaseX1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 868364), YAIL_FILE, 868355);
    static final PairWithPosition fourthCaseX1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 856076), YAIL_FILE, 856067);
    static final PairWithPosition fourthCaseX1CosArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 839683);
    static final PairWithPosition fourthCaseX1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 827404), YAIL_FILE, 827395);
    static final PairWithPosition fourthCaseRightTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 802828), YAIL_FILE, 802819);
    static final PairWithPosition fourthCaseLeftTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 786444), YAIL_FILE, 786435);
    static final PairWithPosition thirdCaseY1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 757772), YAIL_FILE, 757763);
    static final PairWithPosition thirdCaseY1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 745484), YAIL_FILE, 745475);
    static final PairWithPosition thirdCaseY1SinArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 729091);
    static final PairWithPosition thirdCaseY1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 716812), YAIL_FILE, 716803);
    static final PairWithPosition thirdCaseX1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 688140), YAIL_FILE, 688131);
    static final PairWithPosition thirdCaseX1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 675852), YAIL_FILE, 675843);
    static final PairWithPosition thirdCaseX1CosArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 659459);
    static final PairWithPosition thirdCaseX1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 647180), YAIL_FILE, 647171);
    static final PairWithPosition thirdCaseRightTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 622604), YAIL_FILE, 622595);
    static final PairWithPosition thirdCaseLeftTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 606220), YAIL_FILE, 606211);
    static final PairWithPosition secondCaseY1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 577548), YAIL_FILE, 577539);
    static final PairWithPosition secondCaseY1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 565260), YAIL_FILE, 565251);
    static final PairWithPosition secondCaseY1SinArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 548867);
    static final PairWithPosition secondCaseY1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 536588), YAIL_FILE, 536579);
    static final PairWithPosition secondCaseX1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 507916), YAIL_FILE, 507907);
    static final PairWithPosition secondCaseX1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 495628), YAIL_FILE, 495619);
    static final PairWithPosition secondCaseX1CosArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 479235);
    static final PairWithPosition secondCaseX1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 466956), YAIL_FILE, 466947);
    static final PairWithPosition secondCaseRightTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 442380), YAIL_FILE, 442371);
    static final PairWithPosition secondCaseLeftTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 425996), YAIL_FILE, 425987);
    static final PairWithPosition firstCaseY1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 397324), YAIL_FILE, 397315);
    static final PairWithPosition firstCaseY1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 385036), YAIL_FILE, 385027);
    static final PairWithPosition firstCaseY1SinArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 368643);
    static final PairWithPosition firstCaseY1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 356364), YAIL_FILE, 356355);
    static final PairWithPosition firstCaseX1ArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 327692), YAIL_FILE, 327683);
    static final PairWithPosition firstCaseX1ProductArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 315404), YAIL_FILE, 315395);
    static final PairWithPosition firstCaseX1CosArgTypes = PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 299011);
    static final PairWithPosition firstCaseX1AngleArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 286732), YAIL_FILE, 286723);
    static final PairWithPosition firstCaseRightTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 262156), YAIL_FILE, 262147);
    static final PairWithPosition firstCaseLeftTestArgTypes = PairWithPosition.make(numberSymbol,
            PairWithPosition.make(numberSymbol, LList.Empty, YAIL_FILE, 245772), YAIL_FILE, 245763);
    /**
     * Thread locations read by processException to get the bracket and indicator markers it wraps
     * around a REPL error report; the runtime module has to bind them before they are read.
     */
    static final Location openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
    static final Location blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
    static final Location returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
    static final Location failureLocation = ThreadLocation.getInstance(failureSymbol, null);
    static final Location resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
    static final Location closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
    /**
     * Component fields start null and are set by SlotSet in $define, which looks each one up by
     * the component's name; a renamed component therefore needs its field renamed too.
     */
    public Canvas Canvas1;
    public Label Label5;
    public OrientationSensor OrientationSensor1;
    /**
     * Static handle to the current screen, null until $define assigns it; the Screen1, Canvas1 and
     * OrientationSensor1 container getters return it.
     */
    public static Screen1 Screen1;
    public TableArrangement TableArrangement2;
    /**
     * Queues filled by run in non-REPL mode. Each add method conses onto the front, so each list
     * runs newest first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Label lb_yaw;
    /**
     * Debug flag read by androidLogForm; run sets it to FALSE, which turns logging off.
     */
    public final Location $Stdebug$Mnform$St;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Static thunks are reassigned by every Screen1 constructor, so they always belong to the
     * instance built most recently.
     */
    static ModuleMethod theNullValueThunk;
    public final ModuleMethod Screen1$Initialize;
    static ModuleMethod x1InitThunk;
    static ModuleMethod centerCercleInitThunk;
    static ModuleMethod needleSizeInitThunk;
    static ModuleMethod centerXInitThunk;
    static ModuleMethod y1InitThunk;
    static ModuleMethod centerYInitThunk;
    static ModuleMethod northCercleInitThunk;
    static ModuleMethod screen1TitleThunk;
    static ModuleMethod tableArrangement2ContainerThunk;
    static ModuleMethod tableArrangement2InitThunk;
    static ModuleMethod lbYawInitThunk;
    static ModuleMethod label5InitThunk;
    static ModuleMethod canvas1ContainerThunk;
    static ModuleMethod canvas1InitThunk;
    static ModuleMethod orientationSensor1ContainerThunk;
    public final ModuleMethod OrientationSensor1$OrientationChanged;
    /**
     * Container thunks for the two labels are instance fields, not static ones, because their
     * getters read this.TableArrangement2.
     */
    final ModuleMethod lbYawContainerThunk;
    final ModuleMethod label5ContainerThunk;

    /**
     * Registers the module, then binds every ModuleMethod to one frame object whose $main points
     * back at this instance. The integer passed to each constructor is the selector Kawa hands to
     * the frame when that method is applied, so each selector must stay paired with the same body.
     */
    public Screen1() {
        ModuleInfo.register(this);
        this.$Stdebug$Mnform$St = Location.make(debugFormSymbol);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 9, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 10, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 11, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 13, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 14, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 15, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 16, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 17, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 18, addToFormDoAfterCreationSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 19, processExceptionSymbol, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 20, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 21, lookupHandlerSymbol, 8194);
        theNullValueThunk = new ModuleMethod(frame, 22, null, 0);
        // Attaches a source-location property to the null-value thunk, so the runtime can report
        // where that definition came from.
        theNullValueThunk.setProperty("source-location", RUNTIME_FILE + ":524");
        this.$define = new ModuleMethod(frame, 23, "$define", 0);
        x1InitThunk = new ModuleMethod(frame, 24, null, 0);
        centerCercleInitThunk = new ModuleMethod(frame, 25, null, 0);
        needleSizeInitThunk = new ModuleMethod(frame, 26, null, 0);
        centerXInitThunk = new ModuleMethod(frame, 27, null, 0);
        y1InitThunk = new ModuleMethod(frame, 28, null, 0);
        centerYInitThunk = new ModuleMethod(frame, 29, null, 0);
        northCercleInitThunk = new ModuleMethod(frame, 30, null, 0);
        screen1TitleThunk = new ModuleMethod(frame, 31, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 32, screen1InitializeSymbol, 0);
        tableArrangement2ContainerThunk = new ModuleMethod(frame, 34, null, 0);
        tableArrangement2InitThunk = new ModuleMethod(frame, 35, null, 0);
        this.lbYawContainerThunk = new ModuleMethod(frame, 37, null, 0);
        lbYawInitThunk = new ModuleMethod(frame, 38, null, 0);
        this.label5ContainerThunk = new ModuleMethod(frame, 40, null, 0);
        label5InitThunk = new ModuleMethod(frame, 41, null, 0);
        canvas1ContainerThunk = new ModuleMethod(frame, 43, null, 0);
        canvas1InitThunk = new ModuleMethod(frame, 44, null, 0);
        orientationSensor1ContainerThunk = new ModuleMethod(frame, 45, null, 0);
        this.OrientationSensor1$OrientationChanged = new ModuleMethod(frame, 46, orientationChangedHandlerSymbol, 12291);
    }

    // Reads a location; if unbound, tags the exception with the source position before rethrowing.
    private static Object locationValue(Location location, String file, int line, int column) {
        // A plain get would throw without a position; setting the line first lets error reports
        // point at the place in the source that read the unbound name.
        try {
            return location.get();
        } catch (UnboundLocationException e) {
            e.setLine(file, line, column);
            throw e;
        }
    }

    /**
     * Requires the runtime module before it reads any runtime location. Only a non-false
     * is-the-repl flag makes each definition take effect at once; otherwise it is queued for
     * $define. The queueing order is globals, title, Initialize, TableArrangement2, lb_yaw,
     * Label5, Canvas1, OrientationSensor1, then the OrientationChanged handler.
     */
    public final void run(CallContext $ctx) throws Throwable {
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St.set(Boolean.FALSE);
        // Names the form environment after the symbol Screen1; the global variables get their own
        // environment, named Screen1-global-vars by the append below.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again only near the start of $define, after run returns.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Symbol;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Binding repl to FALSE in the form environment is what makes processException show an
        // alert dialog instead of the REPL toast path.
        addToFormEnvironment(replSymbol, Boolean.FALSE);
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // REPL mode: X1 is written into the current environment at once, starting at 0. Otherwise
        // the name and its thunk are queued, and $define evaluates the thunk later.
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 7, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(x1Symbol, value0), $ctx.consumer);
        } else {
            addToGlobalVars(x1Symbol, x1InitThunk);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 9, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(centerCercleSymbol, value3), $ctx.consumer);
        } else {
            addToGlobalVars(centerCercleSymbol, centerCercleInitThunk);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 11, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(needleSizeSymbol, value70), $ctx.consumer);
        } else {
            addToGlobalVars(needleSizeSymbol, needleSizeInitThunk);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 13, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(centerXSymbol, value160), $ctx.consumer);
        } else {
            addToGlobalVars(centerXSymbol, centerXInitThunk);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 15, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(y1Symbol, value0), $ctx.consumer);
        } else {
            addToGlobalVars(y1Symbol, y1InitThunk);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 17, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(centerYSymbol, value200), $ctx.consumer);
        } else {
            addToGlobalVars(centerYSymbol, centerYInitThunk);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 19, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(northCercleSymbol, value10), $ctx.consumer);
        } else {
            addToGlobalVars(northCercleSymbol, northCercleInitThunk);
        }
        // The title is set directly in the REPL; otherwise it is wrapped in a promise and forced
        // after every global variable exists.
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 22, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(screen1Symbol), titleSymbol, "Screen1", textSymbolLower), $ctx.consumer);
        } else {
            addToFormDoAfterCreation(new Promise(screen1TitleThunk));
        }
        // The handler procedure is bound under the name Screen1$Initialize, which dispatchEvent
        // later looks up by component and event name.
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 24, 1) != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
        }
        // In the REPL the event is registered with the runtime's current form at once; otherwise
        // the pair is queued, and $define registers it with this instance.
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 24, 1) != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) locationValue(runtime.$Stthis$Mnform$St, RUNTIME_FILE, 607, 91), "Screen1", "Initialize");
        } else {
            addToEvents(screen1Symbol, initializeSymbol);
        }
        // The field is cleared before queuing, so it stays null until $define's creation pass
        // fills it.
        this.TableArrangement2 = null;
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 31, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, tableArrangementClassName, tableArrangement2Symbol, tableArrangement2InitThunk), $ctx.consumer);
        } else {
            // The container is a promise rather than a value because the container object does not
            // exist yet. It is forced only during the creation pass in $define.
            addToComponents(new Promise(tableArrangement2ContainerThunk), tableArrangementClassName, tableArrangement2Symbol, tableArrangement2InitThunk);
        }
        this.lb_yaw = null;
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 34, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Symbol, labelClassName, lbYawSymbol, lbYawInitThunk), $ctx.consumer);
        } else {
            // lb_yaw and Label5 sit inside TableArrangement2. Their container promises read that
            // field, so TableArrangement2 must come earlier in the component list, as it does
            // here.
            addToComponents(new Promise(this.lbYawContainerThunk), labelClassName, lbYawSymbol, lbYawInitThunk);
        }
        this.Label5 = null;
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 39, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement2Symbol, labelClassName, label5Symbol, label5InitThunk), $ctx.consumer);
        } else {
            addToComponents(new Promise(this.label5ContainerThunk), labelClassName, label5Symbol, label5InitThunk);
        }
        this.Canvas1 = null;
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 44, 1) != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, canvasClassName, canvas1Symbol, canvas1InitThunk), $ctx.consumer);
        } else {
            addToComponents(new Promise(canvas1ContainerThunk), canvasClassName, canvas1Symbol, canvas1InitThunk);
        }
        this.OrientationSensor1 = null;
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 50, 1) != Boolean.FALSE) {
            // The init thunk is FALSE because the sensor sets no properties at creation; the
            // second pass in $define skips FALSE entries.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, orientationSensorClassName, orientationSensor1Symbol, Boolean.FALSE), $ctx.consumer);
        } else {
            addToComponents(new Promise(orientationSensor1ContainerThunk), orientationSensorClassName, orientationSensor1Symbol, Boolean.FALSE);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 51, 1) != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(orientationChangedHandlerSymbol, this.OrientationSensor1$OrientationChanged);
        } else {
            addToFormEnvironment(orientationChangedHandlerSymbol, this.OrientationSensor1$OrientationChanged);
        }
        if (locationValue(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, YAIL_FILE, 51, 1) != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) locationValue(runtime.$Stthis$Mnform$St, RUNTIME_FILE, 607, 91), "OrientationSensor1", "OrientationChanged");
        } else {
            addToEvents(orientationSensor1Symbol, orientationChangedSymbol);
        }
        // Called once, after every queue has been filled.
        runtime.initRuntime(Boolean.FALSE);
    }

    /**
     * Returns Values.empty whenever the debug flag is FALSE, which is its value after run.
     * Otherwise it logs msg under the tag YAIL and returns the int result of Log.i as an IntNum.
     */
    public Object androidLogForm(Object msg) {
        if (locationValue(this.$Stdebug$Mnform$St, RUNTIME_FILE, 278, 10) == Boolean.FALSE) {
            return Values.empty;
        }
        return IntNum.make(Log.i("YAIL", msg == null ? null : msg.toString()));
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        // The message is formatted even when logging is off, because androidLogForm checks the
        // flag only after receiving the string.
        androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue both when the environment has not been created yet and when the name is
     * unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        if (this.form$Mnenvironment != null) {
            return this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
        }
        return defaultValue;
    }

    /**
     * Uses FALSE as the default, so an unbound name and a name bound to FALSE give the same
     * result.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment there is no null check; the environment must already exist,
     * which run ensures.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Stores a (component . event) pair. $define walks this list without reversing it, so
        // events are registered newest first: OrientationSensor1/OrientationChanged before
        // Screen1/Initialize.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerPromise, Object componentType, Object componentName, Object initThunk) {
        // Stores the four-item list (container promise, class name, component name, init thunk);
        // $define reads these back with car, cadr, caddr and cadddr, so the order must not change.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valueThunk) {
        // Stores (name, thunk). $define applies the thunk with no arguments and binds the result
        // under the name.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Entries are promises; $define forces them in queue order after all global variables are
        // bound.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Chooses between two error paths using the repl binding in the form environment, which run
     * sets to FALSE, so a normal start shows RuntimeErrorAlert. Any throwable raised here is
     * rethrown unchecked through sneakyThrow.
     */
    public Object processException(Object ex) {
        try {
            if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, message, value5).show() through Kawa's named-part
                    // and invoke helpers instead of a direct Java call.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass,
                            makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)), value5}),
                            showSymbol));
                    // Builds the REPL report from nine pieces: the marker objects' get() results
                    // around the literal Problem, block id "0" and the exception message. It then
                    // writes the string and flushes so the reader sees it at once.
                    Object[] parts = new Object[9];
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(locationValue(openBracketLocation, RUNTIME_FILE, 369, 33), getSymbol));
                    parts[1] = "Problem";
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(locationValue(blockIdIndicatorLocation, RUNTIME_FILE, 371, 33), getSymbol));
                    parts[3] = "0";
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(locationValue(returnTagEnderLocation, RUNTIME_FILE, 373, 33), getSymbol));
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(locationValue(failureLocation, RUNTIME_FILE, 374, 33), getSymbol));
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(locationValue(resultIndicatorLocation, RUNTIME_FILE, 375, 33), getSymbol));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(locationValue(closeBracketLocation, RUNTIME_FILE, 377, 33), getSymbol));
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // For a YailRuntimeError the dialog title is its error type; for any other
                // exception it is Runtime Error. The button text is End Application.
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
            }
            return Values.empty;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        Symbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity check, so the handler fires only for the component object this form created
            // under that name.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event's argument array becomes a Scheme list and is applied to the
                    // handler; OrientationChanged therefore receives yaw, pitch and roll in that
                    // order.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable ex) {
                    androidLogForm(ex.getMessage());
                    processException(ex);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from the component and event names and looks it up in the
        // form environment. An unknown pair yields FALSE, and applying FALSE then fails inside
        // dispatchEvent's catch.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Sets up the whole screen. A failure in run is reported but setup still continues with
     * whatever was queued. Static Screen1 is set before any component is created, because three
     * container getters return it.
     */
    public void $define() throws Throwable {
        // Scheme must be the default language before run, so the runtime module's procedures
        // evaluate as Scheme.
        Language.setDefaultLanguage(Scheme.getInstance());
        try {
            run();
        } catch (Exception ex) {
            androidLogForm(ex.getMessage());
            processException(ex);
        }
        Screen1 = this;
        addToFormEnvironment(screen1Symbol, this);
        Object events = this.events$Mnto$Mnregister;
        // Registers each queued (component . event) pair with this form, so the dispatcher routes
        // those events to dispatchEvent.
        while (events != LList.Empty) {
            Pair pair = (Pair) events;
            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            events = pair.getCdr();
        }
        try {
            // Consing puts the null-value entry at the front, so after the reverse below it is
            // evaluated last, after X1 through northCercle.
            addToGlobalVars(theNullValueSymbol, theNullValueThunk);
            Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            while (varValPairs != LList.Empty) {
                Pair pair = (Pair) varValPairs;
                Object varVal = pair.getCar();
                Object var = lists.car.apply1(varVal);
                Object valueThunk = lists.cadr.apply1(varVal);
                // Each thunk runs with no arguments, so X1 becomes 0, needlesize 70, centerX 160
                // and so on. The cast fails if a queued name is not a Symbol.
                addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                varValPairs = pair.getCdr();
            }
            // Forced only after the globals loop, so the Screen1 title is set once every global
            // variable exists.
            Object afterCreationThunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
            while (afterCreationThunks != LList.Empty) {
                Pair pair = (Pair) afterCreationThunks;
                misc.force(pair.getCar());
                afterCreationThunks = pair.getCdr();
            }
            // Reversed once and reused by all three passes, so components are handled in
            // declaration order each time.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            Object remaining = componentDescriptors;
            while (remaining != LList.Empty) {
                Pair pair = (Pair) remaining;
                Object componentInfo = pair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                // Forcing the container promise at this point lets lb_yaw and Label5 see
                // TableArrangement2, which the previous iteration has already stored in its field.
                Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
                // Stores the new object in the public field with the component's name, then binds
                // it in the form environment. That binding is what dispatchEvent's identity check
                // compares against.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                addToFormEnvironment((Symbol) componentName, componentObject);
                remaining = pair.getCdr();
            }
            // The second pass runs init thunks only after every component exists, so a thunk can
            // look up any component by name.
            remaining = componentDescriptors;
            while (remaining != LList.Empty) {
                Pair pair = (Pair) remaining;
                Object componentInfo = pair.getCar();
                Object initThunk = lists.cadddr.apply1(componentInfo);
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                }
                remaining = pair.getCdr();
            }
            // The third pass calls callInitialize on each component field in declaration order,
            // after all properties have been set.
            remaining = componentDescriptors;
            while (remaining != LList.Empty) {
                Pair pair = (Pair) remaining;
                Object componentInfo = pair.getCar();
                Object componentName = lists.caddr.apply1(componentInfo);
                callInitialize(SlotGet.field.apply2(this, componentName));
                remaining = pair.getCdr();
            }
        } catch (YailRuntimeError ex) {
            processException(ex);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol: names is built in reverse, reversed in
     * place, then string-append is applied to it. For example, symbols a and bc give the symbol
     * abc. A non-Symbol argument fails with ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Returns Java null.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Sets this form as the runtime's current form, then reads OrientationSensor1's Enabled and
     * writes that same value back, coerced as boolean. The result of the property set is returned.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(orientationSensor1Symbol), enabledSymbol, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(orientationSensor1Symbol), enabledSymbol)), booleanSymbol);
    }

    /**
     * Returns the static screen reference, which is null until $define assigns it.
     */
    static Screen1 getTableArrangement2Container() {
        return Screen1;
    }

    /**
     * Places lb_yaw at column 0, row 1 of the table with the text yaw. The event handler later
     * replaces that text with the sensor's Yaw value.
     */
    static Object initLbYaw() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(lbYawSymbol), columnSymbol, value0, numberSymbol);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(lbYawSymbol), rowSymbol, value1, numberSymbol);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(lbYawSymbol), textSymbol, "yaw", textSymbolLower);
    }

    /**
     * Reads the instance field; it returns null if TableArrangement2 has not yet been created.
     */
    TableArrangement getLbYawContainer() {
        return this.TableArrangement2;
    }

    /**
     * Places Label5 at column 0, row 0, directly above lb_yaw.
     */
    static Object initLabel5() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(label5Symbol), columnSymbol, value0, numberSymbol);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(label5Symbol), rowSymbol, value0, numberSymbol);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(label5Symbol), textSymbol, "方角", textSymbolLower);
    }

    TableArrangement getLabel5Container() {
        return this.TableArrangement2;
    }

    static Screen1 getCanvas1Container() {
        return Screen1;
    }

    /**
     * Sets the canvas's colours, a height of 350 and a Width of fillParent. Each component is
     * looked up and checked by name on every set.
     */
    static Object initCanvas1() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), backgroundColorSymbol, noneColor, numberSymbol);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), heightSymbol, value350, numberSymbol);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), paintColorSymbol, noneColor, numberSymbol);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), widthSymbol, fillParent, numberSymbol);
    }

    static Screen1 getOrientationSensor1Container() {
        return Screen1;
    }

    /**
     * Redraws the compass for each event: the label shows the sensor's Yaw, a tip point (X1, Y1)
     * is computed from yaw, and then a black line, a red tip circle and a blue centre circle are
     * drawn. The call to DrawCircle for the centre is the handler's return value.
     */
    public Object OrientationSensor1$OrientationChanged(Object yaw, Object pitch, Object roll) throws Throwable {
        // The frame holds the sanitized yaw and the four pairs of branch tests read below.
        Screen1$OrientationChangedFrame frame = new Screen1$OrientationChangedFrame();
        frame.yaw = runtime.sanitizeComponentData(yaw);
        // Pitch and roll are sanitized, but their results are discarded and never used.
        runtime.sanitizeComponentData(pitch);
        runtime.sanitizeComponentData(roll);
        runtime.setThisForm();
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), backgroundColorSymbol, whiteColor, numberSymbol);
        // The text comes from reading the sensor's Yaw property, not from the yaw argument of this
        // event.
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(lbYawSymbol), textSymbol, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(orientationSensor1Symbol), yawSymbol)), textSymbolLower);
        // The four branches are tried in order, and the first whose combined test is not FALSE
        // sets X1 and Y1. If none matches, X1 and Y1 keep their last values, which start at (0,
        // 0).
        if (runtime.processAndDelayed$V(new Object[]{frame.firstCaseLeftTest, frame.firstCaseRightTest}) != Boolean.FALSE) {
            // X1 = centerX − cos(yaw − 90)·needlesize, which equals centerX − sin(yaw)·needlesize.
            // With yaw 0 and the initial globals, cos(−90) is 0, so X1 = 160.
            runtime.addGlobalVarToCurrentFormEnvironment(x1Symbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerXSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.cos$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(frame.yaw, value90), firstCaseX1AngleArgTypes, "−")), firstCaseX1CosArgTypes, "cos"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), firstCaseX1ProductArgTypes, "×")), firstCaseX1ArgTypes, "−"));
            // Y1 = centerY + sin(yaw − 90)·needlesize, which equals centerY − cos(yaw)·needlesize.
            // With yaw 0, sin(−90) is −1, so Y1 = 200 − 70 = 130.
            runtime.addGlobalVarToCurrentFormEnvironment(y1Symbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerYSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.sin$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(frame.yaw, value90), firstCaseY1AngleArgTypes, "−")), firstCaseY1SinArgTypes, "sin"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), firstCaseY1ProductArgTypes, "×")), firstCaseY1ArgTypes, "+"));
        } else if (runtime.processAndDelayed$V(new Object[]{frame.secondCaseLeftTest, frame.secondCaseRightTest}) != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(x1Symbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerXSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.cos$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(frame.yaw, value90), secondCaseX1AngleArgTypes, "−")), secondCaseX1CosArgTypes, "cos"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), secondCaseX1ProductArgTypes, "×")), secondCaseX1ArgTypes, "−"));
            runtime.addGlobalVarToCurrentFormEnvironment(y1Symbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerYSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.sin$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(frame.yaw, value90), secondCaseY1AngleArgTypes, "−")), secondCaseY1SinArgTypes, "sin"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), secondCaseY1ProductArgTypes, "×")), secondCaseY1ArgTypes, "+"));
        } else if (runtime.processAndDelayed$V(new Object[]{frame.thirdCaseLeftTest, frame.thirdCaseRightTest}) != Boolean.FALSE) {
            // With yaw + 90 and the signs flipped, cos(yaw + 90) = −sin(yaw), so X1 is again
            // centerX − sin(yaw)·needlesize. For yaw 180, X1 = 160 − 0 = 160.
            runtime.addGlobalVarToCurrentFormEnvironment(x1Symbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerXSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.cos$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.yaw, value90), thirdCaseX1AngleArgTypes, "+")), thirdCaseX1CosArgTypes, "cos"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), thirdCaseX1ProductArgTypes, "×")), thirdCaseX1ArgTypes, "+"));
            // Y1 = centerY − sin(yaw + 90)·needlesize, which equals centerY − cos(yaw)·needlesize.
            // For yaw 180, Y1 = 200 + 70 = 270.
            runtime.addGlobalVarToCurrentFormEnvironment(y1Symbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerYSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.sin$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.yaw, value90), thirdCaseY1AngleArgTypes, "+")), thirdCaseY1SinArgTypes, "sin"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), thirdCaseY1ProductArgTypes, "×")), thirdCaseY1ArgTypes, "−"));
        } else if (runtime.processAndDelayed$V(new Object[]{frame.fourthCaseLeftTest, frame.fourthCaseRightTest}) != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(x1Symbol, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerXSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.cos$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.yaw, value90), fourthCaseX1AngleArgTypes, "+")), fourthCaseX1CosArgTypes, "cos"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), fourthCaseX1ProductArgTypes, "×")), fourthCaseX1ArgTypes, "+"));
            runtime.addGlobalVarToCurrentFormEnvironment(y1Symbol, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(centerYSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(runtime.sin$Mndegrees, LList.list1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(frame.yaw, value90), fourthCaseY1AngleArgTypes, "+")), fourthCaseY1SinArgTypes, "sin"), runtime.lookupGlobalVarInCurrentFormEnvironment(needleSizeSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), fourthCaseY1ProductArgTypes, "×")), fourthCaseY1ArgTypes, "−"));
        }
        // Paint colour is set before each draw, because DrawLine and DrawCircle use whatever
        // PaintColor the canvas has at that moment.
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), paintColorSymbol, blackColor, numberSymbol);
        // Draws the needle from the centre (centerX, centerY) to the tip (X1, Y1), with all four
        // values read from the global environment at event time.
        runtime.callComponentMethod(canvas1Symbol, drawLineSymbol, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(centerXSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(centerYSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(x1Symbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(y1Symbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), drawLineArgTypes);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), paintColorSymbol, redColor, numberSymbol);
        // With a needle of 70 around the centre (160, 200), the tip stays inside x 90..230 and y
        // 130..270. A tip circle of radius 10 then reaches at most y 280, below the canvas Height
        // of 350 set in the Canvas1 init thunk.
        runtime.callComponentMethod(canvas1Symbol, drawCircleSymbol, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(x1Symbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(y1Symbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(northCercleSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), northCircleArgTypes);
        // The centre circle has radius centerCercle, which is 3 unless the global is changed, and
        // is drawn last so it covers the needle's base.
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(canvas1Symbol), paintColorSymbol, blueColor, numberSymbol);
        return runtime.callComponentMethod(canvas1Symbol, drawCircleSymbol, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(centerXSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(centerYSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63)), runtime.lookupGlobalVarInCurrentFormEnvironment(centerCercleSymbol, locationValue(runtime.$Stthe$Mnnull$Mnvalue$St, RUNTIME_FILE, 218, 63))), centerCircleArgTypes);
    }

    /**
     * Initial value for X1; together with Y1's 0, the tip starts at (0, 0) until some branch of
     * the handler matches.
     */
    static IntNum initialX1() {
        return value0;
    }

    /**
     * Gives the table five columns; the labels use only column 0, in rows 0 and 1.
     */
    static Object initTableArrangement2() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(tableArrangement2Symbol), columnsSymbol, value5, numberSymbol);
    }

    /**
     * The initial global values feed the handler's arithmetic: centre (160, 200), needle length
     * 70, centre-circle radius 3 and tip-circle radius 10.
     */
    static IntNum initialCenterCercle() {
        return value3;
    }

    static IntNum initialNeedleSize() {
        return value70;
    }

    static IntNum initialCenterX() {
        return value160;
    }

    static IntNum initialY1() {
        return value0;
    }

    static IntNum initialCenterY() {
        return value200;
    }

    static IntNum initialNorthCercle() {
        return value10;
    }

    /**
     * Used in non-REPL mode through an after-creation promise, so the title is set only after the
     * global variables have been bound.
     */
    static Object setScreen1Title() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(screen1Symbol), titleSymbol, "Screen1", textSymbolLower);
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through a method that does not declare
        // it. The method never returns, and callers write throw sneakyThrow(e) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
