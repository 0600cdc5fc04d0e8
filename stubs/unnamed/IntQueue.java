package unnamed;

/** Stand-in for androidx.collection CircularIntArray (power-of-two ring of ints). */
public class IntQueue {
    public int head;
    public int tail;
    public int mask = 15;
    public Object elements = new int[16];

    public void addLast(int value) {
        int[] array = (int[]) elements;
        array[tail] = value;
        tail = (tail + 1) & mask;
        if (tail == head) {
            int[] grown = new int[array.length * 2];
            int right = array.length - head;
            System.arraycopy(array, head, grown, 0, right);
            System.arraycopy(array, 0, grown, right, head);
            head = 0;
            tail = array.length;
            mask = grown.length - 1;
            elements = grown;
        }
    }

    public void clear() {
        head = tail;
    }
}
