/*
 * Stand-in for the declaration validation framework's DECValidatorRoot, written from its callers
 * in galvebex.v0; the framework itself cannot be had.
 */
package dec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Validator of one declaration version. It walks the document with the JDK's SAX parser against
 * the DECTagStruct table and the element names that the subclass hands it, and records each
 * finding through addError. Element text is not checked: the tables carry no types.
 */
public abstract class DECValidatorRoot extends DefaultHandler {
    private static final int ERR_STRUCTURE = 1;
    private static final int ERR_VALUE = 2;
    private static final int ERR_FILE = 3;
    private static final int CHOICE = 0x4000;

    private final List<String> _messages = new ArrayList<String>();
    private final Deque<Frame> _open = new ArrayDeque<Frame>();
    private Locator _locator;
    private DECTagStruct[] _struct;
    private String[] _names;

    /** An open element: its node (-1 when its subtree is skipped) and what its children used. */
    private static final class Frame {
        final int node;
        final Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
        int last = -1;

        Frame(int node) {
            this.node = node;
        }

        int count(int index) {
            Integer count = counts.get(index);
            return count == null ? 0 : count;
        }
    }

    /** Element names, indexed by tagId & 0x3FFF. */
    protected abstract String[] getTagNames();

    /** The structure table for the declaration type; node 0 is the root. */
    protected abstract DECTagStruct[] getTagStruct(String declarationType);

    /**
     * Records one message with its arguments and the current XML line; level is the severity, and
     * the stand-in counts every message as an error. Returns the count of messages so far.
     */
    public int addError(int errType, String ruleOrAttrib, String message0, String message, int level) {
        int line = _locator == null ? 0 : _locator.getLineNumber();
        _messages.add(String.format("linia %d: [%d/%d] %s: %s %s", line, errType, level, ruleOrAttrib, message0, message));
        return _messages.size();
    }

    /**
     * Returns the value of the named attribute from a list of name/value pairs, or null. Reports a
     * missing attribute when mandatoryFlag is not 0, a value longer than maxLen, and a value that
     * does not fit type (0 text, 1 whole number, 2 decimal number).
     */
    public String nextAttributeInList(Object[] list, String attributeName, int maxLen, int type, int mandatoryFlag) {
        Object found = null;
        for (int i = 0; list != null && i + 1 < list.length && found == null; i += 2) {
            if (attributeName.equals(list[i])) {
                found = list[i + 1];
            }
        }
        if (found == null) {
            if (mandatoryFlag != 0) {
                addError(ERR_VALUE, attributeName, "Atribut obligatoriu lipsa", "", 1);
            }
            return null;
        }
        String value = found.toString();
        if (value.length() > maxLen) {
            addError(ERR_VALUE, attributeName, "Valoare mai lunga de " + maxLen + " caractere:", value, 1);
        }
        if (type == 1 && !value.matches("-?\\d+") || type == 2 && !value.matches("-?\\d+(\\.\\d+)?")) {
            addError(ERR_VALUE, attributeName, "Valoare nenumerica:", value, 1);
        }
        return value;
    }

    /** Validates file against the table of the declaration type and returns the messages. */
    List<String> validate(String file, String declarationType) {
        _struct = getTagStruct(declarationType);
        _names = getTagNames();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new File(file), this);
        } catch (SAXException e) {
            addError(ERR_FILE, file, "Fisier XML invalid:", e.getMessage(), 1);
        } catch (IOException e) {
            addError(ERR_FILE, file, "Fisierul nu poate fi citit:", e.toString(), 1);
        } catch (ParserConfigurationException e) {
            addError(ERR_FILE, file, "Parserul XML nu poate fi creat:", e.getMessage(), 1);
        }
        return _messages;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        _locator = locator;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        int node = -1;
        if (_open.isEmpty()) {
            if (localName.equals(nameOf(0))) {
                node = 0;
            } else {
                addError(ERR_STRUCTURE, localName, "Element radacina necunoscut, se astepta", nameOf(0), 1);
            }
        } else if (_open.peek().node >= 0) {
            node = child(_open.peek(), localName);
        }
        _open.push(new Frame(node));
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        Frame frame = _open.pop();
        if (frame.node >= 0) {
            checkMissing(_struct[frame.node].firstChild, frame);
        }
    }

    /** Finds the node of a child element of parent and counts it; -1 skips the child's subtree. */
    private int child(Frame parent, String name) {
        List<Integer> path = new ArrayList<Integer>();
        int first = _struct[parent.node].firstChild;
        if (!findPath(first, name, parent.last, path) && !findPath(first, name, -1, path)) {
            addError(ERR_STRUCTURE, name, "Element necunoscut in", nameOf(parent.node), 1);
            return -1;
        }
        int node = path.get(path.size() - 1);
        if (_struct[node].maxOccurs == 0) {
            addError(ERR_STRUCTURE, name, "Element nepermis in aceasta declaratie, in", nameOf(parent.node), 1);
            return -1;
        }
        if (node < parent.last) {
            addError(ERR_STRUCTURE, name, "Element in afara ordinii in", nameOf(parent.node), 1);
        }
        for (int i = 0; i + 1 < path.size(); i++) {
            int group = path.get(i);
            if ((_struct[group].tagId & CHOICE) != 0) {
                for (int member = _struct[group].firstChild; member != -1; member = _struct[member].nextSibling) {
                    if (member != path.get(i + 1) && parent.count(member) > 0) {
                        addError(ERR_STRUCTURE, name, "Element nepermis impreuna cu", nameOf(member), 1);
                    }
                }
            }
        }
        for (int index : path) {
            parent.counts.put(index, parent.count(index) + 1);
        }
        if (parent.count(node) > _struct[node].maxOccurs) {
            addError(ERR_STRUCTURE, name, "Element repetat de prea multe ori in", nameOf(parent.node), 1);
        }
        parent.last = Math.max(parent.last, node);
        return node;
    }

    /** Looks for an element node named name from index from on, through groups, filling path. */
    private boolean findPath(int first, String name, int from, List<Integer> path) {
        for (int i = first; i != -1; i = _struct[i].nextSibling) {
            path.add(i);
            if (_struct[i].tagId < 0 ? findPath(_struct[i].firstChild, name, from, path) : i >= from && name.equals(nameOf(i))) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** Reports the mandatory children missing at the end of frame's element, through groups. */
    private void checkMissing(int first, Frame frame) {
        for (int i = first; i != -1; i = _struct[i].nextSibling) {
            DECTagStruct node = _struct[i];
            if (node.tagId >= 0) {
                if (frame.count(i) < node.minOccurs) {
                    addError(ERR_STRUCTURE, nameOf(i), "Element obligatoriu lipsa in", nameOf(frame.node), 1);
                }
            } else if ((node.tagId & CHOICE) == 0) {
                if (frame.count(i) > 0 || node.minOccurs > 0) {
                    checkMissing(node.firstChild, frame);
                }
            } else if (frame.count(i) == 0 && node.minOccurs > 0) {
                addError(ERR_STRUCTURE, nameOf(node.firstChild), "Lipseste elementul sau alternativa lui in", nameOf(frame.node), 1);
            } else {
                for (int member = node.firstChild; member != -1; member = _struct[member].nextSibling) {
                    if (_struct[member].tagId < 0 && frame.count(member) > 0) {
                        checkMissing(_struct[member].firstChild, frame);
                    }
                }
            }
        }
    }

    /** The element name of a node; for a group, the name of its first element. */
    private String nameOf(int index) {
        while (_struct[index].tagId < 0) {
            index = _struct[index].firstChild;
        }
        return _names[_struct[index].tagId & 0x3FFF];
    }
}
