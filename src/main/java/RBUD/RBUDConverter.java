/*
 * Turns text into a substituted, reversed form. Each character is upper-cased and, when the fixed
 * two-column table has an entry for it, replaced. The whole buffer is then reversed. getRBUDString
 * drives this and calls findEntry once per character.
 */
package RBUD;

public class RBUDConverter {

    /**
     * Each row maps the character in column 0 to the one in column 1; characters without a row are
     * copied unchanged.
     */
    char[][] charDict = {
        {'A', 'v'}, {'B', 'q'}, {'C', '>'}, {'D', 'P'}, {'E', '3'}, {'F', 't'}, 
        {'G', '6'}, {'H', 'H'}, {'I', '!'}, {'J', 'L'}, {'K', 'K'}, {'L', '7'}, 
        {'M', 'W'}, {'N', 'u'}, {'O', 'o'}, {'P', 'd'}, {'Q', 's'}, {'R', 'j'},
        {'S', 's'}, {'T', 'f'}, {'U', 'n'}, {'V', 'A'}, {'W', 'm'}, {'X', 'x'},
        {'Y', 'h'}, {'Z', 'z'}, {'1', '1'}, {'2', 'Z'}, {'3', 'E'}, {'4', 'h'},
        {'5', 'S'}, {'6', '9'}, {'7', 't'}, {'8', '8'}, {'9', '6'}, {'0', '0'},
        {'?', '¿'}, {'!', '¡'}, {'<', '>'}, {'>', '<'}
    };
    
    
    void dictionary() {
    
    }

    /**
     * Scans every row without stopping early and returns the index of the last row whose key
     * matches, or -1 when none does.
     */
    int findEntry(char ch){
        int i=0; int j=-1;
        for(i=0; i < charDict.length; i++){
            if (charDict[i][0] == ch){
               j=i;
            }
        }
        return j;
    }
    
    StringBuffer getRBUDString(String text){
        StringBuffer RBUDString = new StringBuffer("");
        // Empty text skips the loop and returns an empty buffer.
        if(text.length() != 0){
            // Upper-casing first lets lowercase input match the table's uppercase keys.
            text = text.toUpperCase();
            char ch;
            int indxFounded = 0;
                for(int i=0; i<text.length(); i++)
                {
                    ch = text.charAt(i);
                    indxFounded = findEntry(ch);
                    // For example "ab" becomes "AB", maps to "vq" and is returned reversed as
                    // "qv".
                    if (indxFounded != -1){
                        RBUDString.append(charDict[indxFounded][1]);
                    } else {
                      RBUDString.append(ch);
                    }
                }
        }
        //Reversing the body of the message
        return RBUDString.reverse();
    }     
}
